/*
 * Morning-slot click handler: passes the clicked Scheduling, slot code 1 and whether that slot is
 * scheduled to the adapter's itemClick.
 */
package com.calriria.doctor.ui.home.scheduling

import android.widget.TextView
import com.calriria.doctor.data.Scheduling

class MorningClickListener(
    private val adapter: SchedulingListAdapter,
    private val item: Scheduling,
    private val isMorningScheduling: Boolean
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        adapter.itemClick.invoke(item, 1, isMorningScheduling)
    }

}
