/*
 * Base for the video chat message rows. onBindViewHolder first decides whether messageTimeView
 * shows a time by comparing this message's create_time with the item just before it, then hands
 * the message to the subclass's bind. Subclasses only supply a layout and bind. Layouts without
 * messageTimeView skip the timestamp logic.
 */
package chat.video.message

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import app.util4.CommonUtils
import com.elrivia.code.extend.setVisible
import com.hyphenate.util.DateUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder
import android.widget.TextView
import java.util.Date

abstract class TimedMsgItem : LayoutInflatingAdapter<VideoMsg.Msg>() {

    override fun onBindViewHolder(holder: Holder, item: VideoMsg.Msg) {
        val h = holder as Holder
        val msg = item as VideoMsg.Msg

        val containerView = h.containerView
        val position = holder.adapterPosition
        val timeView = containerView.findViewById<TextView>(R.id.messageTimeView)
        if (timeView != null) {
            if (position == 0) {
                // create_time is multiplied by 1000 because Date takes milliseconds, so a
                // create_time of 5 becomes Date(5000).
                containerView.findViewById<TextView>(R.id.messageTimeView).text =
                    DateUtils.getTimestampString(Date(msg.create_time * 1000))
                // Visibility is set in every branch because a recycled holder may still carry the
                // visibility left by its last message.
                containerView.findViewById<TextView>(R.id.messageTimeView).setVisible(true)
            } else {
                // A null previous item falls through to showing the time.
                val previous = adapter().items[position - 1] as VideoMsg.Msg?
                // The time is hidden when the previous message was sent close to this one
                if (previous != null && CommonUtils.isCloseInTime(
                        msg.create_time * 1000L,
                        previous.create_time * 1000L
                    )
                ) {
                    containerView.findViewById<TextView>(R.id.messageTimeView).setVisible(false)

                    // Returning here after bind stops the shared bind call below from running a
                    // second time for the same message.
                    bind(h, msg)
                    return
                }
                containerView.findViewById<TextView>(R.id.messageTimeView).text =
                    DateUtils.getTimestampString(Date(msg.create_time * 1000))
                containerView.findViewById<TextView>(R.id.messageTimeView).setVisible(true)
            }
        }

        bind(h, msg)
    }

    abstract fun bind(holder: Holder, message: VideoMsg.Msg)
}
