/*
 * Caps the typed patient age at 120 and, when ageFromCache is true, turns the text into the age
 * string on prescriptionReq and shows the hints that fit it. An age of 6 or less shows the age
 * tip, and an age under 3 also shows the month field, whose value is folded into the string. Empty
 * input resets the age to a placeholder and hides both hints.
 */
package app.prescription.ui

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
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

/**
 * [PrescriptionTakePictureFragment] 中患者年龄输入框的监听。
 */
class AgeTextWatcher(private val fragment: PrescriptionTakePictureFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val ageStr = editable.toString().trim()
        // 年龄大于120时限制为120
        if (ageStr.isInteger() && ageStr.toInt() > 120) {
            val etPatientAge = fragment.findCachedViewById(R.id.etPatientAge) as EditText
            etPatientAge.setText("120")
            etPatientAge.moveCursorToEnd()
        } else {
            // With ageFromCache false only the cap applies, and the request age and hints are left
            // as they are.
            if (fragment.ageFromCache) {
                if (ageStr.isEmpty()) {
                    (fragment.findCachedViewById(R.id.groupAgeMonth) as Group).visibility = View.GONE
                    fragment.prescriptionReq.age = "年龄"
                    (fragment.findCachedViewById(R.id.tvAgeTips) as TextView).visibility = View.GONE
                    (fragment.findCachedViewById(R.id.etPatientAge) as EditText).setTextColor(
                        ColorResolver.getColor(ContextHelper.getContext(), 2131099844)
                    )
                } else {
                    val etPatientAge = fragment.findCachedViewById(R.id.etPatientAge) as EditText
                    etPatientAge.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), 2131099842))
                    if (ageStr.isInteger()) {
                        (fragment.findCachedViewById(R.id.tvAgeTips) as TextView).visibility =
                            if (ageStr.toInt() <= 6) View.VISIBLE else View.GONE
                        (fragment.findCachedViewById(R.id.groupAgeMonth) as Group).visibility =
                            if (ageStr.toInt() < 3) View.VISIBLE else View.GONE
                        // Ages 3 and up give "N岁", so "5" gives "5岁"; ages 0 to 2 also need the
                        // month count.
                        if (ageStr.toInt() > 2) {
                            fragment.prescriptionReq.age = "${ageStr.toInt()}岁"
                        } else {
                            // 小于3岁时需要同时记录月龄
                            val etAgeMonth = fragment.findCachedViewById(R.id.etAgeMonth) as EditText
                            var ageMonthStr = etAgeMonth.text.trim().toString()
                            // A blank month field is filled with "0", so age "2" becomes "2岁0个月".
                            if (ageMonthStr.isEmpty()) {
                                ageMonthStr = "0"
                                etAgeMonth.setText(ageMonthStr)
                            }
                            fragment.prescriptionReq.age = "${ageStr.toInt()}岁${ageMonthStr.toInt()}个月"
                        }
                    } else {
                        // Text that is not an integer is cleared, which runs this watcher again
                        // with an empty string and resets the age.
                        etPatientAge.setText("")
                        (fragment.findCachedViewById(R.id.tvAgeTips) as TextView).visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
