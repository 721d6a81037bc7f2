/*
 * Keeps the prescription request's age text and the related views in step with the patient age
 * field; only afterTextChanged does any work. Values over 120 are clamped by rewriting the field.
 * All other handling runs only while the activity's ageInputMode is on.
 */
package prescription.takepicture

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.context.ContextHelper
import app.theme.ColorResolver
import app.util.isInteger
import app.util.moveCursorToEnd
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

/**
 * 年龄输入监听
 */
class AgeTextWatcher(private val activity: PrescriptionTakePictureActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString().trim()
        // Clamp: typing 150 sets the field to "120" and moves the cursor to the end.
        if (text.isInteger()&&text.toInt() > 120) {
            activity.findViewById<EditText>(R.id.etPatientAge).setText("120")
            activity.findViewById<EditText>(R.id.etPatientAge).moveCursorToEnd()
        } else if (activity.ageInputMode) {
            // Empty input hides the month row and the tips, resets the stored age to the
            // placeholder "年龄" and dims the text color.
            if (text.isEmpty()) {
                activity.findViewById<Group>(R.id.groupAgeMonth).visibility = View.GONE
                activity.prescriptionReq.age = "年龄"
                activity.findViewById<TextView>(R.id.tvAgeTips).visibility = View.GONE
                val textColor =
                    ColorResolver.getColor(ContextHelper.getCurrentApplication(), com.calriria.doctor.base.R.color.common_text_color2)
                activity.findViewById<EditText>(R.id.etPatientAge).setTextColor(textColor)
            } else {
                val textColor =
                    ColorResolver.getColor(ContextHelper.getCurrentApplication(), com.calriria.doctor.base.R.color.common_text_color)
                activity.findViewById<EditText>(R.id.etPatientAge).setTextColor(textColor)
                // Tips show for ages of at most 6, and the month row for ages below 3. An age
                // above 2 is stored as, for example, "5岁". Ages 0 to 2 also carry months: an empty
                // month field is filled with 0, giving for example "1岁0个月".
                if (text.isInteger()) {
                    activity.findViewById<TextView>(R.id.tvAgeTips).visibility =
                        if (text.toInt() <= 6) View.VISIBLE else View.GONE
                    activity.findViewById<Group>(R.id.groupAgeMonth).visibility =
                        if (text.toInt() < 3) View.VISIBLE else View.GONE
                    if (text.toInt() > 2) {
                        activity.prescriptionReq.age = "${text.toInt()}岁"
                    } else {
                        var month = activity.findViewById<EditText>(R.id.etAgeMonth).text.toString().trim()
                        if (month.isEmpty()) {
                            activity.findViewById<EditText>(R.id.etAgeMonth).setText("0")
                            month = "0"
                        }
                        activity.prescriptionReq.age = "${text.toInt()}岁${month.toInt()}个月"
                    }
                } else {
                    // Non-integer text clears the field and hides the tips, leaving the stored age
                    // unchanged.
                    activity.findViewById<EditText>(R.id.etPatientAge).setText("")
                    activity.findViewById<TextView>(R.id.tvAgeTips).visibility = View.GONE
                }
            }
        }
    }

}
