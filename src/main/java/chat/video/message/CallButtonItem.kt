/*
 * Renders a call button row whose callLayout container calls the listener given at construction
 * when it is clicked. TimedMsgItem sets up the timestamp before bind runs.
 */
package chat.video.message

import androidx.constraintlayout.widget.ConstraintLayout
import app.util.setThrottleClick
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder

class CallButtonItem(
    val listener: () -> Unit,
) : TimedMsgItem() {

    override fun getLayoutResId() = R.layout.item_call_button

    override fun bind(holder: Holder, message: VideoMsg.Msg) {
        // The listener takes no arguments, so the click does not pass on which message was tapped.
        holder.containerView
            .findViewById<ConstraintLayout>(R.id.callLayout)
            .setThrottleClick {
                listener()
            }
    }
}
