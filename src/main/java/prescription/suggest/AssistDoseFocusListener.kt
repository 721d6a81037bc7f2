/*
 * Fills the assist per-times dose field with a default of 1 when it loses focus while empty, then
 * moves the cursor to the end; focus gain and non-empty text leave the field untouched.
 */
package prescription.suggest

import android.view.View
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class AssistDoseFocusListener(private val activity: PrescriptionSuggestActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The field is looked up through the activity on every focus change, not taken from v.
        val etAssistPerTimesDose = activity.findViewById<EditText>(R.id.etAssistPerTimesDose)
        if (hasFocus.not() && etAssistPerTimesDose.text.toString().isEmpty()) {
            //失去焦点时，如果为空就填充成1
            etAssistPerTimesDose.setText("1")
            // After "1" is written the length is 1, so the cursor lands after that digit.
            etAssistPerTimesDose.setSelection(etAssistPerTimesDose.length())
        }
    }
}
