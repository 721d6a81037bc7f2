/*
 * When MediaPlayer finishes, stops the play animation on this message's voice image, passing
 * whether the message was sent by me.
 */
package app.chat.message

import android.media.MediaPlayer
import android.widget.ImageView
import com.calriria.doctor.data.HistoryMessage

class VoiceCompletionListener(
    val adapter: BaseChatMessageItem,
    private val voiceImageView: ImageView,
    private val message: HistoryMessage.Message
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        adapter.stopPlayAnimation(voiceImageView, message.isSentByMe())
    }
}
