/*
 * Watches the patient age field and caps values above 120. While hasCachedAgeMethod is set, it
 * switches the field colour, shows the tip for ages up to 6, shows the month input below 3 and
 * writes draftPrescription.age. Non-numeric text is cleared, which reruns the watcher on an empty
 * field. Every pass that is not a cap ends by refreshing the send button.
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
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 患者年龄输入框监听器
 * 限制年龄上限为120，并按年龄显示提示与月龄输入
 */
class PatientAgeWatcher(
    private val fragment: PrescriptionSuggestFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val input = s.toString().trim()
        // 年龄超过120岁时自动纠正
        if (input.isInteger() && input.toInt() > 120) {
            // Writing "120" reruns this watcher with an allowed value, and that pass does the
            // rest, so this one returns.
            fragment.requireView().findViewById<EditText>(R.id.etPatientAge).setText("120")
            moveCursorToEnd(fragment.requireView().findViewById<EditText>(R.id.etPatientAge))
            return
        }

        if (fragment.hasCachedAgeMethod) {
            // An empty age hides the month group and tip and resets the draft age to the "年龄"
            // placeholder.
            if (input.isEmpty()) {
                fragment.requireView().findViewById<Group>(R.id.groupAgeMonth).visibility = View.GONE
                fragment.draftPrescription.age = "年龄"
                fragment.requireView().findViewById<TextView>(R.id.tvAgeTips).visibility = View.GONE
                // The empty and non-empty states set two different colour resources on the field.
                fragment.requireView().findViewById<EditText>(R.id.etPatientAge)
                    .setTextColor(ColorResolver.getColor(ContextHelper.getCurrentApplication(), 2131099844))
            } else {
                fragment.requireView().findViewById<EditText>(R.id.etPatientAge)
                    .setTextColor(ColorResolver.getColor(ContextHelper.getCurrentApplication(), 2131099842))
                // Worked values: 2 shows both tip and month input, 5 shows the tip only, and 7
                // shows neither.
                if (input.isInteger()) {
                    // 6岁及以下显示提示
                    fragment.requireView().findViewById<TextView>(R.id.tvAgeTips)
                        .visibility = if (input.toInt() <= 6) View.VISIBLE else View.GONE
                    // 3岁以下需输入月龄
                    fragment.requireView().findViewById<Group>(R.id.groupAgeMonth)
                        .visibility = if (input.toInt() < 3) View.VISIBLE else View.GONE
                    // Ages 3 and up store whole years, e.g. "5" gives "5岁". Ages 0 to 2 also carry
                    // months.
                    if (input.toInt() > 2) {
                        fragment.draftPrescription.age = "${input.toInt()}岁"
                    } else {
                        var monthStr = fragment.requireView().findViewById<EditText>(R.id.etAgeMonth)
                            .text.toString().trim()
                        // An empty month field is filled with "0" so the field and the stored age
                        // agree, e.g. "2" with no months gives "2岁0个月".
                        if (monthStr.isEmpty()) {
                            monthStr = "0"
                            fragment.requireView().findViewById<EditText>(R.id.etAgeMonth).setText(monthStr)
                        }
                        // Months are read from etAgeMonth at this moment, so only a change to the
                        // age field brings them through here.
                        fragment.draftPrescription.age = "${input.toInt()}岁${monthStr.toInt()}个月"
                    }
                } else {
                    // Clearing the field reruns this watcher with empty input, which takes the
                    // empty branch above while the flag is still set.
                    fragment.requireView().findViewById<EditText>(R.id.etPatientAge).setText("")
                    fragment.requireView().findViewById<TextView>(R.id.tvAgeTips).visibility = View.GONE
                }
            }
        }
        fragment.updateSendButton()
    }
}
