/*
 * Supplies the received-text layout to BaseChatMessageItem and, on each bind, looks up
 * textReceiveMessageView inside the holder's container view and fills it through the shared
 * setFormattedText helper.
 */
package app.chat.message

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * 类描述：收到的普通文本消息
 */
class ReceiveTextDelegate() : BaseChatMessageItem(false) {
    // 布局资源 ID
    override fun getLayoutResId() = R.layout.binder_message_text_receive

    override fun bindContent(holder: Holder, item: HistoryMessage.Message) {
        val textView = holder.containerView.findViewById<TextView>(R.id.textReceiveMessageView)
        setFormattedText(textView, item)
    }
}
