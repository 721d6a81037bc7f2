package clicks

import android.view.View
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * "赠送" links; kind 1 opens the chat page's popup for giving the patient more questions.
 */
class GiveMsgClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as ChatActivity).givePopup.show()
        }
    }
}
