/*
 * Chat row that inflates item_placeholder and binds nothing, so the layout shows unchanged for any
 * message.
 */
package app.chat.message

import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class PlaceholderMessageItem : BaseChatMessageItem(false) {

    override fun getLayoutResId() = R.layout.item_placeholder

    override fun bindContent(holder: Holder, message: HistoryMessage.Message) = Unit
}
