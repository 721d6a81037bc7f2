package inputs

import android.view.View
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * Input-mode switches; kind 2 toggles the chat page between typing and hold-to-talk.
 */
class InputTypeClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> with(target as ChatActivity) {
                isTextInput = !isTextInput
                updateInputMode()
            }
        }
    }
}
