/*
 * Binds a plain text chat row under view type 12. The text goes through setTextMessage, and a long
 * press on it opens a popup offering the fixed actions list for that message.
 */
package app.auth.layout

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.data.ChatAction
import com.calriria.doctor.ui.advisory.chat.adapter.popup.ChatActionPopup

class ChatTextItem : ChatMessageProvider() {

    /**
     * Built on the first long press and then shared by every row this provider binds.
     */
    private val actions  by lazy {
        listOf(ChatAction(1, "复制"),
            ChatAction(3, "添加到常用回复"))
    }

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_chatcontent)
        setTextMessage(tvContent, message)
        // 长按
        tvContent.setOnLongClickListener {
                val context= tvContent.context
                ChatActionPopup.Factory.create(context, tvContent, message, actions).show()
                // Returning true consumes the long press, so no click fires after it.
                true

        }
    }

    override val itemViewType: Int get() {
        return 12
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_chat_text
    }

}
