/*
 * Renders text chat rows. It fills the text view through setTextMessage, and on a long press it
 * opens an action popup. The popup offers recall only when the adapter's userInfo has isRecall
 * equal to 1.
 */
package app.auth.layout

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.data.ChatAction
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import com.calriria.doctor.ui.advisory.chat.adapter.popup.ChatActionPopup

class TextMessageProvider : ChatMessageProvider(){
    /**
     * View type 13 separates this row from the voice row, which uses 14.
     */
    override val itemViewType: Int get() {
       return 13
    }

    override val layoutId: Int get() {
        return R.layout.item_chat_message_text
    }

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val textView = helper.itemView.findViewById<TextView>(R.id.tv_chat_content)
        setTextMessage(textView,message)
        textView.setOnLongClickListener(object: View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                ChatActionPopup
                    .factory
                    .create(textView.context,textView, message,
                        if ((getAdapter() as ChatAdapter).userInfo?.isRecall==1) extendedActions else basicActions
                    )
                    .show()
                // Returning true consumes the long press.
                return true
            }
        })
    }
    /**
     * Action ids are 1 copy, 2 recall and 3 add to frequent replies. The lazy lists are built once
     * per provider and shared by its rows.
     */
    private val basicActions: List<ChatAction> by lazy {
        listOf(
            ChatAction(1, "复制"),
            ChatAction(3, "添加到常用回复")
        )
    }
    private val extendedActions: List<ChatAction> by lazy {
        listOf(
            ChatAction(1, "复制"),
            ChatAction(2, "撤回"),
            ChatAction(3, "添加到常用回复")
            )
    }
}
