package listener

import android.view.View
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

/**
 * "添加出诊时段": picks the new period's start and end (PeriodTimeSelectListener index 0 adds it);
 * three periods at most.
 */
class AddPeriodClick(private val activity: VideoReceptionPeriodTimeModelActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.setting.period.size >= 3) {
            activity.showToast("最多设置三个出诊时段")
            return
        }
        activity.showTimeRangePopup(0)
    }
}
