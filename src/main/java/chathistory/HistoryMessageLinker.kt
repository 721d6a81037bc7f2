/*
 * Picks the row binder for each archived message from its type and sender, for a multitype
 * adapter; it holds no state, so one shared object serves every list.
 */
package chathistory

import app.chat.message.ImageReceiveItem
import app.chat.message.ImageSendItem
import app.chat.message.PlaceholderMessageItem
import app.chat.message.ReceiveTextDelegate
import app.chat.message.SendTextDelegate
import com.calriria.doctor.data.HistoryMessage
import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder

/** The archived messages' rows: texts and pictures, sent or received; any other kind keeps a blank row. */
object HistoryMessageLinker : ClassLinker<Any> {
    override fun index(position: Int, item: Any): Class<out ItemViewBinder<Any, *>> {
        // The cast throws for any item that is not a HistoryMessage.Message, so the list must hold
        // only those.
        item as HistoryMessage.Message
        val mine = item.isSentByMe()
        // Lowercasing makes the match ignore case, so "TXT" and "Txt" both pick a text row.
        return when (item.type.lowercase()) {
            "txt" -> if (mine) SendTextDelegate::class.java else ReceiveTextDelegate::class.java
            "img" -> if (mine) ImageSendItem::class.java else ImageReceiveItem::class.java
            else -> PlaceholderMessageItem::class.java
        }
    }
}
