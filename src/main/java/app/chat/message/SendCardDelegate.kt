/*
 * Binds a sent message into the voice send layout through bindVoiceMessage with flag true; the
 * receive counterpart passes false.
 */
package app.chat.message

import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * 类描述：发送的卡片消息
 */
class SendCardDelegate : BaseChatMessageItem(false) {
    // 布局资源 ID
    override fun getLayoutResId(): Int = R.layout.binder_message_voice_send

    override fun bindContent(holder: Holder, item: HistoryMessage.Message) {
        bindVoiceMessage(holder, item, true)
    }
}
