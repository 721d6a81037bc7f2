/*
 * Click callback that ignores the clicked TextView and just calls the scheduling list adapter's
 * tips method.
 */
package talratro

import android.widget.TextView
import com.calriria.doctor.ui.home.scheduling.SchedulingListAdapter

class SchedulingItemClickHandler(private val adapter: SchedulingListAdapter) : (TextView) -> Unit {
    override fun invoke(view: TextView) = adapter.tips()
}
