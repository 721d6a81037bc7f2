/*
 * Shows a video consultation record card whose content depends on the numeric status in the
 * message's ext data. Statuses 2 through 5 show start, end and duration rows. Any other status
 * shows only one time, taken from create_time, and hides the end and duration rows. When ext is
 * null, none of the views are updated.
 */
package chat.video.message

import android.annotation.SuppressLint
import android.widget.TextView
import app.util4.CommonUtils
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder

class VideoRecordItem : TimedMsgItem() {

    override fun getLayoutResId() = R.layout.item_video_record

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder, message: VideoMsg.Msg) {
        holder.containerView.apply {
            message.ext?.run {
                when (status) {
                    // Each branch sets the visibility of all three rows, since a recycled view
                    // could otherwise keep rows shown or hidden by a card of the other kind.
                    2, 3, 4, 5 -> {
                        findViewById<TextView>(R.id.tvVideoStartTime).setVisible(true)
                        findViewById<TextView>(R.id.tvVideoEndTime).setVisible(true)
                        findViewById<TextView>(R.id.tvVideoTotalTime).setVisible(true)

                        findViewById<TextView>(R.id.tvVideoRecordLabel).text = "视频记录"

                        // start_time and end_time are formatted by
                        // CommonUtils.formatShortDateTime. Their difference below gives the
                        // duration.
                        findViewById<TextView>(R.id.tvVideoStartTime).text =
                            "开始时间：" + CommonUtils.formatShortDateTime(start_time)
                        findViewById<TextView>(R.id.tvVideoEndTime).text =
                            "结束时间：" + CommonUtils.formatShortDateTime(end_time)

                        // The difference is treated as seconds: 125 shows 2'5". Minutes do not
                        // wrap at 60, so 3725 shows 62'5".
                        val duration = (end_time - start_time).toInt()
                        findViewById<TextView>(R.id.tvVideoTotalTime).text =
                            "问诊时长：" + (duration / 60) + "'" + (duration % 60) + "\""
                    }
                    else -> {
                        findViewById<TextView>(R.id.tvVideoStartTime).setVisible(true)
                        findViewById<TextView>(R.id.tvVideoEndTime).setVisible(false)
                        findViewById<TextView>(R.id.tvVideoTotalTime).setVisible(false)

                        findViewById<TextView>(R.id.tvVideoRecordLabel).text = "未接通记录"

                        // This branch reads create_time rather than start_time, so the shown time
                        // does not depend on start_time being set.
                        findViewById<TextView>(R.id.tvVideoStartTime).text =
                            "拨打时间：" + CommonUtils.formatShortDateTime(create_time)
                    }
                }
            }
        }
    }
}
