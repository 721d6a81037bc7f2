/*
 * Renders a reply card for an inquiry sheet: a label from "subType", the sheet name ("无" when
 * absent), a warning shown only when "reply_type" is 1, and a click that posts either "unique_key"
 * or "consult_inquiry_id" to the chat event bus.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.EventBus as ChatEventBus
import app.util.setThrottleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage

class InquirySheetReplyProvider : ChatMessageProvider() {

    override val itemViewType: Int get() = 23
    override val layoutId: Int get() = R.layout.item_chat_inquiry_sheet_reply

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        helper.setText(R.id.tv_card_type_name, if (message.getStringAttribute("subType", "0") == "1") "随访单" else "请完善问诊单")
            .setText(R.id.tv_card_name, message.getStringAttribute("inquiry_sheet_name", "无"))
        // getIntAttribute has no default here and can throw when the attribute is missing or not
        // an int. Any exception maps to 0, which hides the warning.
        val type = try { message.getIntAttribute("reply_type") } catch (e: Exception) { 0 }
        helper.setVisible(R.id.tv_warn_info, type == 1)
        val uniqueKey = message.getStringAttribute("unique_key", "")
        helper.itemView.findViewById<ConstraintLayout>(R.id.ll_inquiry_sheet)?.setThrottleClick {
            if (uniqueKey.isEmpty()) {
                val consultInquiryId = message.getStringAttribute("consult_inquiry_id", "")
                ChatEventBus.get("KEY_CHAT_QUESTION_CLICK").post(consultInquiryId)
            } else {
                ChatEventBus.get("KEY_CHAT_QUESTION_CLICK_REQUEST").post(uniqueKey)
            }
        }
    }
}
