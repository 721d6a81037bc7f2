/*
 * Binds a common-reply chat row under view type 22. The content attribute fills tv_content, and
 * custom_flag is shown only when the int attribute reply_type equals 1.
 */
package app.auth.layout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.data.ChatAction

/**
 * 常用回复
 */
class ChatReplyItem : ChatMessageProvider() {


    private val defaultActions  by lazy {
        listOf( ChatAction(1, "复制"),
            ChatAction(3, "添加到常用回复"))
    }

    private  val selfActions by lazy {
        listOf(ChatAction(1, "复制"),
            ChatAction(2, "撤回"),
            ChatAction(3, "添加到常用回复"))
    }

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val content: String = message.getStringAttribute("content", "")
        helper.setText(R.id.tv_content, content)
        // A missing reply_type leaves 0, which hides custom_flag just as any value other than 1
        // does.
        var replyType = 0
        try {
            replyType = message.getIntAttribute("reply_type")
        }catch ( e:Exception){
            // 这里如果没取到属性 会发生异常,忽略掉
        }

        helper.setVisible(R.id.custom_flag, replyType ==1 )
    }

    override val itemViewType: Int get() {
        return 22
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_chat_reply
    }
}
