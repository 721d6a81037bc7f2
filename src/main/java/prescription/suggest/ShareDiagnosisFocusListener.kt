/*
 * Focus listener for the shared diagnosis input; when focus leaves, it finds the
 * shareDiagnosisLayout ShadowLayout in the activity and passes false to setVisible, and gaining
 * focus does nothing.
 */
package prescription.suggest

import android.view.View
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ShareDiagnosisFocusListener(private val activity: PrescriptionSuggestActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus.not()) {
            activity.findViewById<ShadowLayout>(R.id.shareDiagnosisLayout).setVisible(false)
        }
    }
}
