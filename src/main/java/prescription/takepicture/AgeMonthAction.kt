/*
 * Handles a tap on the age-month field: it hides the soft keyboard for the tapped view, then shows
 * the activity's own keyboard on etAgeMonth when ageInputMode is true, or calls s() on agePopup
 * otherwise.
 */
package prescription.takepicture

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class AgeMonthAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function1<EditText, Unit> {
    override fun invoke(p1: EditText) {
        val view = activity.findViewById<EditText>(R.id.etAgeMonth)
        // KeyboardUtils.hideSoftInput is given the tapped view. The keyboard below always targets etAgeMonth.
        KeyboardUtils.hideSoftInput(p1)
        if (activity.ageInputMode) activity.showKeyboard(view) else activity.agePopup.s()
    }
}
