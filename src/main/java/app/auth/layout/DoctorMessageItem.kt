package app.auth.layout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R

class DoctorMessageItem : ChatMessageProvider() {
    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {

        // The default value turns a missing doctor_msg into an empty string, so setText never
        // receives null.
        val doctorMsg: String = message.getStringAttribute("doctor_msg", "") ?: ""
        helper.setText(R.id.text, doctorMsg)
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_message_item
    }

    override val itemViewType: Int get() {
        return 18
    }
}
