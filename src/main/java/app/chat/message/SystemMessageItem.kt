package app.chat.message

import android.widget.TextView

import java.util.Objects
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class SystemMessageItem : BaseChatMessageItem(false) {

    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        // Any ext type that passes Objects.nonNull is bound here, unlike the end message. A null doctorMsg
        // shows as empty.
        if (!Objects.nonNull(data) || data.ext == null) return
        val statusName = data.ext?.doctor_msg.orEmpty()
        holder.containerView.findViewById<TextView>(R.id.tv_chat_system_msg).text = statusName
    }

    override fun getLayoutResId(): Int =
            R.layout.item_system_message_received

}
