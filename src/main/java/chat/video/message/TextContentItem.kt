/*
 * Shows the message's doctor_msg text in tvContent, after TimedMsgItem has decided whether the
 * timestamp above it is visible.
 */
package chat.video.message

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder

class TextContentItem : TimedMsgItem() {

    override fun getLayoutResId() = R.layout.item_text_content

    override fun bind(holder: Holder, message: VideoMsg.Msg) {
        holder.containerView.apply {
            findViewById<TextView>(R.id.tvContent).text = message.doctor_msg
        }
    }
}
