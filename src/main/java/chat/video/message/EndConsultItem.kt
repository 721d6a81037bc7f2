/*
 * Renders an end-consultation row. Clicks on its tvEndConsult text view go through
 * setThrottleClick to the listener given at construction, and no message data is passed along.
 */
package chat.video.message

import android.widget.TextView
import app.util.setThrottleClick
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder

class EndConsultItem(
    val listener: () -> Unit,
) : TimedMsgItem() {

    override fun getLayoutResId() = R.layout.item_end_consult

    override fun bind(holder: Holder, message: VideoMsg.Msg) {
        holder.containerView
            .findViewById<TextView>(R.id.tvEndConsult)
            .setThrottleClick {
                listener()
            }
    }
}
