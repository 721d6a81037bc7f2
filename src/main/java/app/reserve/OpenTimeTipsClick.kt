/*
 * Tapping the open-time tips icon shows a text bubble anchored to ivOpenTimeTips. The bubble holds
 * the open and close instants of the activity's selected reserve time, formatted from epoch
 * seconds.
 */
package app.reserve

import android.widget.ImageView
import app.util4.CommonUtils
import com.calriria.doctor.databinding.ActivityReserveConsultBinding
import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity
import com.calriria.doctor.ui.popup.CommonTextBubblePopup
import java.util.Date

class OpenTimeTipsClick(
    private val activity: ReserveConsultActivity,
    private val binding: ActivityReserveConsultBinding
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // A tap does nothing until a time slot has been stored in activity.reserveTime.
        val add = activity.reserveTime ?: return
        CommonTextBubblePopup.create(
            activity, binding.ivOpenTimeTips, buildString {
                append("开始放号时间：")
                // The time in seconds is multiplied by 1000L to give milliseconds in Long
                // arithmetic, so 1700000000 becomes 1700000000000 without Int overflow.
                append(
                    CommonUtils.formatDate(
                        "yyyy年MM月dd日 HH:mm", Date(add.open_time * 1000L)
                    )
                )
                append("\n截止放号时间：")
                append(
                    CommonUtils.formatDate(
                        "yyyy年MM月dd日 HH:mm", Date(add.close_time * 1000L)
                    )
                )
            }, false
        ).s()
    }
}
