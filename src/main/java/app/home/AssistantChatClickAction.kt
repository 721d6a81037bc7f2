/*
 * Click handler for a TextView that opens the assistant chat route, clears the notice flag on
 * whichever function adapter the current home mode uses, then records a tracking event.
 */
package app.home

import android.widget.TextView
import com.calriria.doctor.ui.main.home.NewHomeFragment
import app.util4.EventReporter.EventTracker
import app.util4.route

internal class AssistantChatClickAction(private val fragment: NewHomeFragment) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.requireContext().route("qhAssistantChat")
        if (fragment.isSimpleMode) {
            fragment.functionBigAdapter.noticeVisible = false
        } else {
            fragment.functionAdapter.noticeVisible = false
        }
        EventTracker.track("YSAPPA000003", null)
    }
}
