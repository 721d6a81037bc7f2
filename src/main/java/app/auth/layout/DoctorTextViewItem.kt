/*
 * Writes the doctor_msg attribute, empty when missing, into common_msg_view of the
 * chat_adapter_doctor_text_view layout under view type 10. If that view is absent, binding does
 * nothing.
 */
package app.auth.layout

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R

class DoctorTextViewItem : ChatMessageProvider() {
    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        helper.itemView.findViewById<TextView>(R.id.common_msg_view)?.apply {
                text = message.getStringAttribute("doctor_msg","")
            }
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_doctor_text_view
    }

    override val itemViewType: Int get() {
        return 10
    }
}
