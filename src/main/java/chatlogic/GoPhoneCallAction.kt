/*
 * The tapped TextView is not used; the tap only calls callPhoneConsult on the activity.
 */
package chatlogic

import android.widget.TextView
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * "您还没有拨打电话"提示的去拨打
 */
class GoPhoneCallAction(private val activity: ChatActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.callPhoneConsult()
    }
}
