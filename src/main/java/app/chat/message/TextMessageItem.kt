package app.chat.message

import android.widget.TextView

import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class TextMessageItem : BaseChatMessageItem(false) {

    /**
     * There is no Objects.nonNull or type check, so any message binds. A missing ext or doctorMsg shows
     * empty text.
     */
    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        val tvMessageContent = holder.containerView.findViewById<TextView>(R.id.tvMessageContent)
        val message = data.ext?.doctor_msg.orEmpty()
        tvMessageContent.text = message
    }

    override fun getLayoutResId(): Int =
            R.layout.item_text_message_received

}
