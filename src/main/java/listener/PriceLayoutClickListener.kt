package listener

import android.view.View
import com.calriria.doctor.ui.video.VideoSettingActivity

/**
 * The video consultation fee row: the fee choices (免费, 50, 100, 200, 自定义) open.
 */
class PriceLayoutClickListener(private val activity: VideoSettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        VideoSettingActivity.showFeeSelectPopup(activity)
    }
}
