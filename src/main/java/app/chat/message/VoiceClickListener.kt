/*
 * Toggles voice playback from one message row. When nothing is playing, it starts this message.
 * Otherwise it stops playback and this row's animation, then starts this message only if the
 * player's dataSource differs from its msg_id. Tapping the message that is already playing
 * therefore just stops it.
 */
package app.chat.message

import android.view.View
import android.widget.ImageView
import app.audio.player.AudioRouteManager
import com.calriria.doctor.data.HistoryMessage

class VoiceClickListener(
        private val voicePlayer: AudioRouteManager,
        private val adapter: BaseChatMessageItem,
        private val message: HistoryMessage.Message,
        private val voiceImageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!voicePlayer.isPlaying) {// 说明没有录音在播放，直接播放语音
            adapter.playVoice(message, voiceImageView, voicePlayer, false)
        } else {// 说明有语音在播放，先停止播放
            voicePlayer.stopPlayback()
            // 停止语音播放动画
            adapter.stopPlayAnimation(voiceImageView, false)
            if (voicePlayer.dataSource != message.msg_id) {
                //正在播放的不是当前语音，播放当前的语音
                adapter.playVoice(message, voiceImageView, voicePlayer, false)
            }
        }
    }
}
