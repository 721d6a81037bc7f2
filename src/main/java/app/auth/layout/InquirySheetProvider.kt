/*
 * Renders an inquiry-sheet card: a type label chosen from "subType", the sheet name, and a click
 * handler that posts an id to the chat event bus. Which key and which id are posted depends on
 * whether the message carries a non-empty "unique_key".
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.EventBus as ChatEventBus
import app.util.setThrottleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage

class InquirySheetProvider : ChatMessageProvider() {

    override val itemViewType: Int get() = 9
    override val layoutId: Int get() = R.layout.item_chat_inquiry_sheet

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        // Only a "subType" of exactly "1" shows "随访单". A missing attribute defaults to "0", so
        // that and any other value show "问诊单".
        helper.setText(R.id.tv_card_type_name, if (message.getStringAttribute("subType", "0") == "1") "随访单" else "问诊单")
            .setText(R.id.tv_card_name, message.getStringAttribute("inquiry_sheet_name", ""))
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
