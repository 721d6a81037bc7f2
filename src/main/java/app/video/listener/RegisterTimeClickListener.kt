/*
 * Handles a click on the register-time entry. When the activity's videoSetting is loaded and its
 * info is modifiable, it opens SetVideoRegisterTimePopup starting from registerDayCount, and the
 * value chosen there flows into RegisterLimitUpdater. Otherwise it shows a toast.
 */
package app.video.listener

import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.popup.SetVideoRegisterTimePopup
import com.calriria.doctor.ui.video.VideoSettingActivity
import popup.PopupConfig

class RegisterTimeClickListener(
    private val activity: VideoSettingActivity
) : (TextView) -> Unit {

    override fun invoke(v: TextView) {
        val binding = activity.videoSetting

        // Before videoSetting is loaded, the click is ignored without any feedback.
        if (binding != null) {
            if (binding.info.modifiable) {
                ActivityUtils.getTopActivity()
                val config = PopupConfig()
                val context = activity
                val count = activity.registerDayCount
                val setCallback = RegisterLimitUpdater(activity)
                val popup: BasePopupView = SetVideoRegisterTimePopup(context, count, setCallback)
                popup.a_5 = config
                popup.s()
            } else {
                // When info is not modifiable, no popup opens, and the toast tells the user to
                // clear the data by switching modes first.
                activity.showToast("很抱歉，您当前已设置过时间预约，无法更改接诊时长，请通过切换模式清空数据后更改接诊时长")
            }
        }
    }
}
