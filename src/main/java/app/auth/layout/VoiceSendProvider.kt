/*
 * Binds a sent voice message through bindVoice, then adds a long press on its container that opens
 * an action popup and consumes the press. The popup always offers an action with id 4 and adds id
 * 2 only when the adapter's user info has isRecall equal to 1.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.ChatAction
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import com.calriria.doctor.ui.advisory.chat.adapter.popup.ChatActionPopup

class VoiceSendProvider : ChatMessageProvider() {
    private val actions = arrayListOf<ChatAction>()

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        bindVoice(
            helper,
            false,
            true,
            helper.itemView.findViewById(R.id.item_chat_send_voice_animation),
            helper.itemView.findViewById(R.id.tv_send_or_receive),
            helper.itemView.findViewById(R.id.cl_send_voice),
            message
        )
        val view = helper.itemView.findViewById<ConstraintLayout>(R.id.cl_send_voice)
        view.setOnLongClickListener {
            // Cleared first because one list is shared by every row this provider binds, so
            // entries would otherwise pile up across presses.
            this.actions.clear()
            // Offer switching between earpiece and speaker playback
            val audioMode = com.blankj.utilcode.util.SPStaticUtils.getString(androidx.compose.foundation.layout.AudioPlayModes.nameOf(1))
            // The stored value is read under the key AudioPlayModes.nameOf(1); if it equals that
            // same name the first label is used, and any other value gives the second.
            this.actions.add(
                ChatAction(
                    4,
                    if (audioMode == androidx.compose.foundation.layout.AudioPlayModes.nameOf(1)) "听筒模式" else "扬声器模式",
                )
            )
            val adapter = getAdapter() as ChatAdapter
            if (adapter.userInfo?.isRecall == 1) {
                this.actions.add(ChatAction(2, "撤回"))
            }
            ChatActionPopup.factory.create(
                view.context, view, message, this.actions
            ).s()
            true
        }
    }

    override val layoutId get() = R.layout.item_chat_send_voice

    override val itemViewType get() = 15
}
