/*
 * Watches the month field used for children under three. It caps values above 11 at 11. While the
 * fragment's hasCachedAgeMethod flag is set, it rebuilds draftPrescription.age from the year field
 * and this month field, then refreshes the send button.
 */
package app.prescription.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.isInteger
import app.util.moveCursorToEnd
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 婴幼儿月龄输入框监听器
 * 3岁以下需要记录月龄，用于实际年龄计算
 */
class AgeMonthWatcher(
    private val fragment: PrescriptionSuggestFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val input = s.toString().trim()
        // 月龄超过11个月时自动纠正
        if (input.isInteger() && input.toInt() > 11) {
            // Writing "11" fires this watcher again with a value that passes the check, and that
            // second pass does the age update and send-button refresh, so this pass returns
            // without doing them.
            fragment.requireView().findViewById<EditText>(R.id.etAgeMonth).setText("11")
            moveCursorToEnd(fragment.requireView().findViewById<EditText>(R.id.etAgeMonth))
            return
        }
        if (fragment.hasCachedAgeMethod) {
            var yearStr = fragment.requireView().findViewById<EditText>(R.id.etPatientAge)
                .text.toString().trim()
            // The year field may hold the literal "年龄", which is treated here as no year.
            if (yearStr == "年龄") yearStr = ""
            // Both parts empty means no age at all, so the draft goes back to the "年龄"
            // placeholder.
            if (input.isEmpty() && yearStr.isEmpty()) {
                fragment.draftPrescription.age = "年龄"
            } else {
                // An empty part counts as zero, e.g. year "" and month "5" give "0岁5个月".
                fragment.draftPrescription.age = "${(yearStr.ifEmpty { "0" }).toInt()}岁${(input.ifEmpty { "0" }).toInt()}个月"
            }
        }
        fragment.updateSendButton()
    }
}
