/*
 * Turns a TextView click into SchedulingListAdapter.itemClick with the held Scheduling, the fixed
 * value 4 and the night flag.
 */
package com.calriria.doctor.ui.home.scheduling

import android.widget.TextView
import com.calriria.doctor.data.Scheduling

class SchedulingItemClick(private val mSchedulingAdapter: SchedulingListAdapter, private val mScheduling: Scheduling, private val mIsNight: Boolean) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        mSchedulingAdapter.itemClick(mScheduling, 4, mIsNight)
    }
}
