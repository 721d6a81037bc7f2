/*
 * Clears the no-disturb time by passing an empty range to updateDisturbTime, but only while
 * open_disturb is 1; a missing config does nothing.
 */
package app.interrogation

import android.widget.TextView
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class TimeRangeClearClick(private val activity: InterrogationSettingActivity) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        activity.run {
            if (doctorConfig?.info?.open_disturb == 1) {
                updateDisturbTime("")
            }
        }
    }
}
