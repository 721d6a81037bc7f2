package app.logistics

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Logistics
import com.calriria.doctor.ui.home.logistics.LogisticsActivity

/**
 * Shows the parcel's steps, newest as the server sends them.
 */
class LogisticsObserver(private val activity: LogisticsActivity) : Observer<Logistics> {
    override fun onChanged(value: Logistics) {
        activity.items.clear()
        activity.items.addAll(value.list)
        activity.adapter.notifyDataSetChanged()
    }
}
