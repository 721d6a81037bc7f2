/*
 * Supplies the chat_adapter_empty_item layout under view type 3. bindContent sets nothing, so
 * every message bound here renders the same row.
 */
package app.auth.layout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R

/**
 * 用于消息体为空，item layout 也没有填充内容的场景
 */
class EmptyItem : ChatMessageProvider() {
    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {

    }

    override val layoutId: Int get() {
       return R.layout.chat_adapter_empty_item

    }

    override val itemViewType: Int get() {
        return 3
    }
}
