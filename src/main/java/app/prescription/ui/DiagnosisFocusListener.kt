/*
 * Hides the diagnosis shadow layout when the watched view loses focus. Gaining focus changes
 * nothing, and the safe call skips a missing layout.
 */
package app.prescription.ui

import android.view.View
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class DiagnosisFocusListener(
    private val fragment: PrescriptionSuggestFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            fragment.findView<ShadowLayout>(R.id.diagnosisLayout)?.setVisible(false)
        }
    }
}
