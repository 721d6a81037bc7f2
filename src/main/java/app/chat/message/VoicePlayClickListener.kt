/*
 * Handles a tap on a voice bubble. With the shared player idle, it plays this message. Otherwise
 * it stops playback, resets this row's icon and starts this message only when a different message
 * was loaded.
 */
package app.chat.message

import android.view.View
import android.widget.ImageView

import app.audio.player.AudioRouteManager

import com.calriria.doctor.data.HistoryMessage

class VoicePlayClickListener(
    private val voicePlayer: AudioRouteManager,
    private val owner: BaseChatMessageItem,
    private val message: HistoryMessage.Message,
    private val voiceImageView: ImageView,
    private val isLeft: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (voicePlayer.isPlaying.not()) {
            owner.playVoice(message, voiceImageView, voicePlayer, isLeft)
        } else {
            voicePlayer.stopPlayback()
            owner.stopPlayAnimation(voiceImageView, message.isSentByMe())
            // Tapping the message already in play therefore acts as a stop, while tapping another
            // one switches to it.
            if (voicePlayer.dataSource != message.msg_id) {
                owner.playVoice(
                    message,
                    voiceImageView,
                    voicePlayer,
                    isLeft,
                )
            }
        }
    }
}
