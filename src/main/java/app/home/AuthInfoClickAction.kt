/*
 * Opens the authInfo route from the fragment's context and posts event YSAPPA000002 with no
 * payload each time a TextView is clicked.
 */
package app.home

import android.widget.TextView
import app.util4.DoctorRouter
import app.util4.EventReporter
import com.calriria.doctor.ui.main.home.NewHomeFragment

class AuthInfoClickAction(private val fragment: NewHomeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        DoctorRouter.route(fragment.requireContext(), "authInfo")
        EventReporter.postEvent("YSAPPA000002", null)
    }
}
