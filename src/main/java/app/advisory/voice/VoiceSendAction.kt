/*
 * Click handler that closes the voice-edit screen and posts the edited text on the
 * CACHE_VOICE_CONTENT_SEND channel, then posts an empty string on CACHE_VOICE_CONTENT.
 */
package app.advisory.voice

import android.widget.TextView
import app.chat.EventBus
import com.calriria.doctor.ui.advisory.chat.voice.EditVoiceActivity

class VoiceSendAction(private val activity: EditVoiceActivity) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        activity.run {
            finish()
            EventBus.get("CACHE_VOICE_CONTENT_SEND").post(binding.editText.text.toString())
            EventBus.get("CACHE_VOICE_CONTENT").post("")
        }
    }
}
