/*
 * Keeps the month part of the patient age within 11 and, in age input mode, rebuilds
 * prescriptionReq.age from the years and months fields.
 */
package prescription.suggest

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.isInteger
import app.util.moveCursorToEnd
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class AgeMonthWatcher(
    val activity: PrescriptionSuggestActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val content = s.toString().trim()
        // Values above 11 become "11"; that setText re-enters this watcher, which then takes the
        // else branch with the capped value.
        if (content.isInteger() && content.toInt() > 11) {
            activity.findViewById<EditText>(R.id.etAgeMonth).setText("11")
            activity.findViewById<EditText>(R.id.etAgeMonth).moveCursorToEnd()
        } else {
            if (activity.ageInputMode) {
                var contentAge = activity.findViewById<EditText>(R.id.etPatientAge).text.toString().trim()
                // A years field holding the "年龄" placeholder counts as no years.
                if (contentAge == "年龄") {
                    contentAge = ""
                }
                // Both parts empty restores the placeholder; otherwise a blank part counts as 0,
                // e.g. years "2" and months "" give "2岁0个月".
                if (content.isEmpty() && contentAge.isEmpty()) {
                    activity.prescriptionReq.age = "年龄"
                } else {
                    contentAge = if (contentAge.isEmpty()) "0" else contentAge
                    val contentMonth = if (content.isEmpty()) "0" else content
                    activity.prescriptionReq.age = "${contentAge.toInt()}岁${contentMonth.toInt()}个月"
                }
            }
            activity.refreshSendButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
