/*
 * Caps a months value at 11. When the age came from cache, it also rebuilds the request's age
 * string from years and months. Only afterTextChanged does any work.
 */
package app.prescription.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.isInteger
import app.util.moveCursorToEnd
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class TakePictureAgeWatcher(private val fragment: PrescriptionTakePictureFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val month = s.toString().trim()
        // A value above 11 is rewritten to "11" with the cursor at the end. Non-numeric text skips
        // the cap and falls through.
        if (month.isInteger() && month.toInt() > 11) {
            fragment.requireView().findViewById<EditText>(R.id.etAgeMonth).setText("11")
            fragment.requireView().findViewById<EditText>(R.id.etAgeMonth).moveCursorToEnd()
        } else {
            // Without ageFromCache, the request age stays as it is.
            if (!fragment.ageFromCache) {
                return
            }
            // The placeholder "年龄" counts as empty. For example, years 3 and months 5 give
            // "3岁5个月", empty years with months 4 give "0岁4个月", and both empty restore the
            // placeholder.
            val year = fragment.requireView().findViewById<EditText>(R.id.etPatientAge).text.toString().trim()
                .let { if (it == "年龄") "" else it }
            if (month.isEmpty() && year.isEmpty()) {
                fragment.prescriptionReq.age = "年龄"
            } else {
                fragment.prescriptionReq.age =
                    "${if (year.isEmpty()) 0 else year.toInt()}岁" +
                            "${if (month.isEmpty()) 0 else month.toInt()}个月"
            }
        }
    }

}
