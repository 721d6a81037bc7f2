/*
 * Renders a single fixed entry card from the binder_my_power_newbie_task layout. The bound
 * PowerGalmeTia item is never read, and a tap on the card records a tracking event and then routes
 * to the newDocTask page.
 */
package power

import app.chat.ViewClickBinder
import app.util4.DoctorRouter
import app.util4.EventReporter
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.PowerGalmeTia
import com.calriria.doctor.ui.widget.adapter.Holder

class GalmeTiaDelegate() : LayoutInflatingAdapter<PowerGalmeTia>() {
    override fun getLayoutResId(): Int = R.layout.binder_my_power_newbie_task
    override fun onBindViewHolder(holder: Holder, item: PowerGalmeTia) {
        ViewClickBinder.bindClick(holder.containerView) {
            EventReporter.EventTracker.track("YSAPPA000066", null)
            DoctorRouter.route(holder.itemView.context, "newDocTask")
        }

    }
}
