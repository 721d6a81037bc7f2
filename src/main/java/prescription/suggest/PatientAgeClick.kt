/*
 * Tap handler for the patient-age field that switches between typing and picking from the age
 * popup.
 */
package prescription.suggest

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/** etPatientAge 点击回调：按输入模式弹出键盘或年龄选择弹窗。 */
internal class PatientAgeClick(
    private val activity: PrescriptionSuggestActivity,
) : (EditText) -> Unit {
    override fun invoke(_view: EditText) {
        // The soft keyboard of the tapped view is hidden first.
        KeyboardUtils.hideSoftInput(_view)
        val editText = activity.findViewById<EditText>(R.id.etPatientAge)
        // In input mode the keyboard is reopened for the etPatientAge field found by id; otherwise
        // the popup from agePopup.value is shown.
        if (activity.ageInputMode) {
            activity.showKeyboard(editText)
        } else {
            activity.agePopup.value.show()
        }
    }
}
