/*
 * Click handler that moves the voice-edit screen to typed input: it calls s() on the popup, clears
 * the edit text's focus, switches the popup to text input, then raises the soft keyboard.
 */
package app.advisory.voice

import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.advisory.chat.voice.EditVoiceActivity
import com.calriria.doctor.ui.popup.VoicePopup

class VoiceInputAction(private val activity: EditVoiceActivity) : (ImageView) -> Unit {

    override fun invoke(p1: ImageView) {
        activity.binding.run {
            activity.voicePopup.s()
            editText.clearFocus()
            (activity.voicePopup as VoicePopup).switchToTextInput()
            KeyboardUtils.showSoftInput(activity)
        }
    }
}
