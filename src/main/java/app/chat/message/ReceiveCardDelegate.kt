/*
 * Binds a received message into the voice receive layout through bindVoiceMessage with flag false,
 * where the send counterpart passes true.
 */
package app.chat.message

import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * 类描述：收到的卡片消息
 */
class ReceiveCardDelegate : BaseChatMessageItem(false) {
    // 布局资源 ID
    override fun getLayoutResId(): Int = R.layout.binder_message_voice_receive

    override fun bindContent(holder: Holder, item: HistoryMessage.Message) {
        bindVoiceMessage(holder, item, false)
    }
}
