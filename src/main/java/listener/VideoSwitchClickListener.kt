package listener

import android.view.View
import android.widget.Switch
import com.calriria.doctor.R
import com.calriria.doctor.ui.video.VideoSettingActivity

/**
 * 视频问诊开关：按切换后的状态保存（开 2、关 1），保存成功后由价格观察者翻转开关
 */
class VideoSwitchClickListener(private val activity: VideoSettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val checked = activity.findViewById<Switch>(R.id.videoSwitch).isChecked
        activity.viewModel.updateVideoSetting(if (checked) 1 else 2, activity.consultPrice, true)
    }
}
