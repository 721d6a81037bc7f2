/*
 * Binds a sent image message through the parent image provider's binding, then adds a long press
 * on the image that may open an action popup. The popup appears only when the adapter's user info
 * has isRecall equal to 1, and the press is consumed either way.
 */
package app.auth.layout

import com.calriria.doctor.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.makeramen.roundedimageview.RoundedImageView
import com.calriria.doctor.data.ChatAction
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import com.calriria.doctor.ui.advisory.chat.adapter.popup.ChatActionPopup

class ImageSendProvider : ImageMessageProvider() {

    private val retractActions by lazy { listOf(ChatAction(2, "撤回")) }

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        super.bindContent(helper, message)
        val ivMsgImg = helper.itemView.findViewById<RoundedImageView>(R.id.iv_msg_img)
        ivMsgImg.setOnLongClickListener {
            // Fails with ClassCastException unless the adapter is a ChatAdapter.
            val adapter = getAdapter() as ChatAdapter
            if (adapter.userInfo?.isRecall == 1) {
                ChatActionPopup.factory.create(ivMsgImg.context, ivMsgImg, message, retractActions)
                    .s()
            }
            true
        }
    }

    override val itemViewType get() = 17

    override val layoutId get() = R.layout.item_chat_send_img
}
