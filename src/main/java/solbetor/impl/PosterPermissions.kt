package solbetor.impl

import androidx.lifecycle.Observer
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorActivity

/**
 * The doctor's clinic areas arrived: they fill the title's area picker and the first one is
 * chosen, which loads both tabs.
 */
class PosterPermissions(private val activity: SolbeTorActivity) : Observer<SchedulingArea> {
    override fun onChanged(value: SchedulingArea) {
        activity.areaList.clear()
        activity.areaList.addAll(value.list)
        if (value.list.isNotEmpty()) SolbeTorActivity.applyArea(activity, value.list[0])
    }
}
