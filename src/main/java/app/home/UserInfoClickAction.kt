/*
 * Click handler that routes to the user info screen and records a tracking event; the clicked view
 * is not used.
 */
package app.home

import android.view.View
import com.calriria.doctor.ui.main.home.NewHomeFragment
import app.util4.EventReporter.EventTracker
import app.util4.route

internal class UserInfoClickAction(private val fragment: NewHomeFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireContext().route("userInfo")
        EventTracker.track("YSAPPA000001", null)
    }
}
