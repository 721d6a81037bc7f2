/*
 * Watches the years part of the patient age: it caps the value at 120 and, in age input mode,
 * recolours the field, shows an age tip, shows the month inputs for young children and writes
 * prescriptionReq.age as "N岁" or "N岁M个月". The month watcher rebuilds the same age string when
 * months change, and both end by refreshing the send button.
 */
package prescription.suggest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.theme.ColorResolver
import app.context.ContextHelper
import app.util.isInteger
import app.util.moveCursorToEnd
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PatientAgeWatcher(
    val activity: PrescriptionSuggestActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val content = s.toString().trim()
        // Replacing the text with "120" re-enters this watcher, which then handles the capped
        // value in the else branch.
        if (content.isInteger() && content.toInt() > 120) {
            activity.findViewById<EditText>(R.id.etPatientAge).setText("120")
            activity.findViewById<EditText>(R.id.etPatientAge).moveCursorToEnd()
        } else {
            if (activity.ageInputMode) {
                // An empty field hides the month group and the tip and resets age to the "年龄"
                // placeholder.
                if (content.isEmpty()) {
                    activity.findViewById<Group>(R.id.groupAgeMonth).visibility = View.GONE
                    activity.prescriptionReq.age = "年龄"
                    activity.findViewById<TextView>(R.id.tvAgeTips).visibility = View.GONE
                    activity.findViewById<EditText>(R.id.etPatientAge).setTextColor(
                        ColorResolver.getColor(
                            ContextHelper.requireContext(),
                            2131099844
                        )
                    )
                } else {
                    activity.findViewById<EditText>(R.id.etPatientAge)
                        .setTextColor(ColorResolver.getColor(ContextHelper.requireContext(), 2131099842))
                    if (content.isInteger()) {
                        // For example 5 shows the tip but hides months and stores "5岁"; 2 shows
                        // both and stores "2岁M个月", with an empty month field first set to "0".
                        activity.findViewById<TextView>(R.id.tvAgeTips).visibility =
                            if (content.toInt() <= 6) View.VISIBLE else View.GONE
                        // Months can only be entered for children under three
                        activity.findViewById<Group>(R.id.groupAgeMonth).visibility =
                            if (content.toInt() < 3) View.VISIBLE else View.GONE
                        if (content.toInt() > 2) {
                            activity.prescriptionReq.age = "${content.toInt()}岁"
                        } else {
                            var content2 = activity.findViewById<EditText>(R.id.etAgeMonth).text.toString().trim()
                            if (content2.isEmpty()) {
                                activity.findViewById<EditText>(R.id.etAgeMonth).setText("0")
                                content2 = "0"
                            }
                            activity.prescriptionReq.age = "${content.toInt()}岁${content2.toInt()}个月"
                        }
                    } else {
                        // Non-integer text clears the field, which re-enters this watcher through
                        // the empty-content branch.
                        activity.findViewById<EditText>(R.id.etPatientAge).setText("")
                        activity.findViewById<TextView>(R.id.tvAgeTips).visibility = View.GONE
                    }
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
