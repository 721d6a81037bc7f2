/*
 * Keeps the number typed into the field in the day-model activity's registerSetting.num, and caps
 * any value above 999.
 */
package app.video.listener

import android.text.Editable
import android.widget.EditText
import com.google.android.material.internal.TextWatcherAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

/** afterTextChanged 解析字符串为数字，上限 999 自动修正并同步到 registerSetting.num。 */
class MaxNumberTextWatcher(
    private val activity: VideoReceptionPeriodDayModelActivity
) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        try {
            // Empty or non-numeric text makes toInt throw, and the catch below swallows it, so num
            // keeps its previous value.
            val current = s.toString().toInt()
            var newValue = current
            if (newValue > 999) {
                newValue = 999
                // Example: typing 1200 writes 999 back into tvNum and stores 999 in num.
                activity.findViewById<EditText>(R.id.tvNum).setText(newValue.toString())
            }
            activity.registerSetting.num = newValue
        } catch (ignored: Exception) {
        }
    }
}
