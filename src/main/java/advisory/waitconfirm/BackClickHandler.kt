/*
 * Closes the activity on back for fast or reserve consultations; any other consultation opens the
 * selector popup instead.
 */
package advisory.waitconfirm

import android.widget.TextView
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class BackClickHandler(private val activity: WaitConfirmActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        if (activity.isFast) {
            activity.finish()
        } else if (activity.isReserve) {
            activity.finish()
        } else {
            // The isShow guard stops a repeat tap from showing a popup that is already open.
            if (!activity.selectorPopup.isShow) {
                activity.selectorPopup.show()
            }
        }
    }
}
