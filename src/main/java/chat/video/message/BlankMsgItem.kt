/*
 * Uses the blank item layout and binds nothing, so only the timestamp handling inherited from
 * TimedMsgItem applies to these rows.
 */
package chat.video.message

import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder

class BlankMsgItem : TimedMsgItem() {

    override fun getLayoutResId() = R.layout.item_blank

    override fun bind(holder: Holder, message: VideoMsg.Msg) {
    }
}
