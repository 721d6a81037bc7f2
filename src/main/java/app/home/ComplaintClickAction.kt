/*
 * Click handler that routes to the complaint screen and then records a tracking event; it ignores
 * the clicked TextView.
 */
package app.home

import android.widget.TextView
import com.calriria.doctor.ui.main.home.NewHomeFragment
import app.util4.EventReporter.EventTracker
import app.util4.route

internal class ComplaintClickAction(private val fragment: NewHomeFragment) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.requireContext().route("complaint")
        EventTracker.track("YSAPPA000004", null)
    }
}
