/*
 * Afternoon-slot click handler: passes the clicked Scheduling, slot code 2 and whether that slot
 * is scheduled to the adapter's itemClick.
 */
package com.calriria.doctor.ui.home.scheduling

import android.widget.TextView
import com.calriria.doctor.data.Scheduling

class AfternoonClickListener(
    private val adapter: SchedulingListAdapter,
    private val item: Scheduling,
    private val isAfternoonScheduling: Boolean
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        adapter.itemClick.invoke(item, 2, isAfternoonScheduling)
    }

}
