/*
 * Hides the llGiveTime row on the chat screen and cancels giveMsgTimer when it is set; the
 * ImageView passed in is not read.
 */
package advisory.chat.async

import android.widget.ImageView
import android.widget.LinearLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class HideGiveTimeLambda(private val activity: ChatActivity) :
    ((ImageView) -> Unit) {
    override fun invoke(p1: ImageView) {
        activity.findViewById<LinearLayout>(R.id.llGiveTime).setVisible(false)
        activity.giveMsgTimer?.cancel()
    }
}
