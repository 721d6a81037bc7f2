/*
 * Opens the shared time-range picker when no-disturb is on, first attaching a fresh
 * TimeRangeListener so that the chosen range goes to updateDisturbTime.
 */
package app.interrogation

import android.widget.TextView
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class TimeRangeClickListener(private val activity: InterrogationSettingActivity) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        // A null config, or an open_disturb value other than 1, means the click is ignored.
        if (activity.doctorConfig?.info?.open_disturb == 1) {
            activity.run {
                timeRangePopup.run {
                    timeRangePickerListener = TimeRangeListener(activity)
                    show()
                }
            }
        }
    }
}
