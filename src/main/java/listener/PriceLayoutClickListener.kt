package listener

import android.view.View
import com.calriria.doctor.ui.video.VideoSettingActivity

/**
 * 视频问诊费用：弹出费用选择
 */
class PriceLayoutClickListener(private val activity: VideoSettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        VideoSettingActivity.showFeeSelectPopup(activity)
    }
}
