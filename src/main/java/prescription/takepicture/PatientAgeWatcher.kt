/*
 * Keeps the month part of a patient age at most 11 and, in age input mode, rebuilds
 * prescriptionReq.age from the year and month fields.
 */
package prescription.takepicture

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.isInteger
import app.util.moveCursorToEnd
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

class PatientAgeWatcher(private val activity: PrescriptionTakePictureActivity) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        with(activity) {
            val monthText = text.toString().trim()
            // A month above 11 becomes 11; setText fires watchers again, so if this one watches
            // etAgeMonth the new text then takes the else path.
            if (monthText.isInteger() && monthText.toInt() > 11) {
                (findCachedViewById(R.id.etAgeMonth) as EditText).setText("11")
                (findCachedViewById(R.id.etAgeMonth) as EditText).moveCursorToEnd()
            } else {
                if (ageInputMode) {
                    // The year field's placeholder 年龄 counts as empty.
                    val yearText = (findCachedViewById(R.id.etPatientAge) as EditText).text.toString().trim()
                        .let { if (it == "年龄") "" else it }
                    // Empty parts become 0, so year 3 with no month gives 3岁0个月; with both empty
                    // the age reverts to the placeholder.
                    prescriptionReq.age = if (monthText.isNotEmpty() || yearText.isNotEmpty()) {
                        "${(yearText.ifEmpty { "0" }).toInt()}岁${(monthText.ifEmpty { "0" }).toInt()}个月"
                    } else {
                        "年龄"
                    }
                }
            }
        }
    }
}
