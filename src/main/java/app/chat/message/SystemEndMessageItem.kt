/*
 * Binds end-of-consultation system rows whose ext type is "1". It shows ext.doctor_msg in the
 * end-message label, and the base class sets the time label above it.
 */
package app.chat.message

import android.widget.TextView

import java.util.Objects
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class SystemEndMessageItem : BaseChatMessageItem(false) {

    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        // Binds only ext type "1" messages that pass Objects.nonNull. A null doctorMsg shows as empty text.
        if (!Objects.nonNull(data) || data.ext == null || data.ext?.type != "1") {
            return
        }
        val orderStatusName = data.ext?.doctor_msg.orEmpty()
        holder.containerView.findViewById<TextView>(R.id.tv_chat_system_msg_end).text = orderStatusName
    }

    override fun getLayoutResId(): Int =
            R.layout.item_system_end_message_received

}
