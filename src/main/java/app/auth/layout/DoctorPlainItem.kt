/*
 * Puts the doctor_msg attribute, or an empty string when it is missing, into the text view of the
 * chat_adapter_doctor_plain layout under view type 21.
 */
package app.auth.layout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R

class DoctorPlainItem : ChatMessageProvider() {
    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val doctorMsg: String = message.getStringAttribute("doctor_msg", "")
        helper.setText(R.id.text, doctorMsg)
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_doctor_plain
    }

    override val itemViewType: Int get() {
        return 21
    }

}
