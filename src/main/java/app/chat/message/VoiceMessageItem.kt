/*
 * Binds received voice rows whose ext type is "10". It shows the duration from ext, restores the
 * animation for the clip the shared player is playing, and sets tap handling to VoiceClickListener
 * and long-press handling to VoiceReceiveLongClickListener.
 */
package app.chat.message

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.audio.player.AudioRouteManager
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class VoiceMessageItem : BaseChatMessageItem(false) {

    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        val imgView = holder.containerView.findViewById<ImageView>(R.id.iv_chat_voice_send_icon)
        val timeView = holder.containerView.findViewById<TextView>(R.id.tv_chat_voice_send_duration)
        val clContainer = holder.containerView.findViewById<ConstraintLayout>(R.id.cl_chat_voice_container)
        // Views are looked up first, but any other type returns before they are touched, so a
        // recycled row keeps its earlier text and listeners.
        if (data.ext == null || data.ext?.type != "10") return
        timeView.text = "${data.ext?.duration}\""
        val audioPlayer = AudioRouteManager.getInstance(ActivityUtils.getTopActivity())
        if (audioPlayer.dataSource == data.msg_id && audioPlayer.isPlaying) {
            startPlayAnimation(imgView, false)
        } else stopPlayAnimation(imgView, false)
        clContainer.setOnClickListener(VoiceClickListener(audioPlayer, this, data, imgView))
        clContainer.setOnLongClickListener(VoiceReceiveLongClickListener(holder))

    }

    override fun getLayoutResId(): Int =
            R.layout.item_voice_message_received
}
