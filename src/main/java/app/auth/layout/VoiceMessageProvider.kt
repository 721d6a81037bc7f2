/*
 * Renders received voice rows. The base bindVoice wires the voice icon, duration text and
 * container, marked as not sent and not phone history. A long press on the container opens a popup
 * with one action, id 4, whose label depends on the stored audio play mode.
 */
package app.auth.layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.data.ChatAction
import com.calriria.doctor.ui.advisory.chat.adapter.popup.ChatActionPopup

class VoiceMessageProvider : ChatMessageProvider() {
    override val itemViewType: Int get() {
        return 14
    }

    override val layoutId: Int get() {
        return R.layout.item_chat_message_voice
    }

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        super.bindVoice(
            helper = helper,
            isPhoneHistory = false,
            isSend = false,
            voiceImageView = helper.itemView.findViewById(R.id.iv_voice),
            durationTextView = helper.itemView.findViewById(R.id.tv_voice_time),
            voiceContainer = helper.itemView.findViewById(R.id.tv_message),
            message = message
        )
        // This is the same view passed to bindVoice as voiceContainer.
        val constraintLayout = helper.itemView.findViewById<ConstraintLayout>(R.id.tv_message)
        constraintLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {

                // One list is reused across all rows and presses, so it is cleared first to hold
                // exactly one action when the popup opens.
                actions.clear()
                // The preference is read under the key nameOf(1) and compared with that same name.
                // A match gives the "听筒模式" (earpiece mode) label, and any other value gives
                // "扬声器模式" (speaker mode).
                val audioMode = com.blankj.utilcode.util.SPStaticUtils.getString(androidx.compose.foundation.layout.AudioPlayModes.nameOf(1))
                actions.add(
                    ChatAction(
                        4, if (audioMode == androidx.compose.foundation.layout.AudioPlayModes.nameOf(1)) {
                            "听筒模式"
                        } else {
                            "扬声器模式"
                        }
                    )
                )

                ChatActionPopup
                    .factory
                    .create(constraintLayout.context, constraintLayout, message,actions)
                    .show()
                // Returning true consumes the long press.
                return true
            }
        })

    }

    /**
     * The list is created with the provider, so it already exists when any long-press listener
     * runs.
     */
    private val actions = ArrayList<ChatAction>()



}
