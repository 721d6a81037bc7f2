/*
 * Tap handler for the age-month field that works the same way as the age field and opens the same
 * age popup.
 */
package prescription.suggest

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/** etAgeMonth 点击回调：按输入模式弹出键盘或年龄选择弹窗。 */
internal class PatientAgeMonthClick(
    private val activity: PrescriptionSuggestActivity,
) : (EditText) -> Unit {
    override fun invoke(_view: EditText) {
        // The tapped view's soft keyboard is hidden before either path runs.
        KeyboardUtils.hideSoftInput(_view)
        val editText = activity.findViewById<EditText>(R.id.etAgeMonth)
        // In input mode the keyboard is shown for the etAgeMonth field found by id; otherwise
        // agePopup.value is shown.
        if (activity.ageInputMode) {
            activity.showKeyboard(editText)
        } else {
            activity.agePopup.value.show()
        }
    }
}
