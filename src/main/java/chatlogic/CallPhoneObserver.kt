/*
 * Ignores the posted value and calls callPhoneConsult, without calling handleQuestionsEnded
 * itself.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * CALL_PHONE：电话联系患者
 */
class CallPhoneObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.callPhoneConsult()
    }
}
