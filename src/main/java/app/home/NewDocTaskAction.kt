/*
 * Click action for a TextView: reports an event, then routes to "newDocTask".
 */
package app.home

import android.widget.TextView
import app.util4.DoctorRouter
import app.util4.EventReporter
import com.calriria.doctor.ui.main.home.NewHomeFragment

class NewDocTaskAction(private val fragment: NewHomeFragment) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        EventReporter.report("YSAPPA000067", null)
        // Throws if the fragment is not attached.
        DoctorRouter.route(fragment.requireContext(), "newDocTask")
    }
}
