/*
 * Applies each page of advisory results to AdvisoryHistoryActivity's list. A first page replaces
 * the items or shows the empty view, and later pages are appended. A page shorter than 20 sets the
 * activity's initialized flag, which AdvisoryRefreshListener reads to stop asking for more pages.
 */
package app.advisory

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.patient.advisory.AdvisoryHistoryActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AdvisoryListObserver(private val activity: AdvisoryHistoryActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        val advisory = t as Advisory
        // A null advisory list is handled as an empty page.
        val advisories = advisory.advisoryList ?: emptyList()
        if (activity.pageIndex == 1 && advisories.isEmpty()) {
            activity.showEmpty()
        } else if (activity.pageIndex <= 1) {
            activity.showContent()
            activity.items.clear()
            activity.items.addAll(advisories)
            activity.adapter.notifyDataSetChanged()
            if (advisories.size < 20) {
                activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).u(true)
                activity.initialized = true
            }
        } else {
            // New rows go at the end, so the adapter's count before adding is the first inserted
            // position: with 40 rows and 7 new ones, positions 40 to 46 are inserted.
            val startPosition: Int = activity.adapter.itemCount
            activity.items.addAll(advisories)
            activity.adapter.notifyItemRangeInserted(startPosition, advisories.size);
            if (advisories.size < 20) {
                activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).u(true)
                activity.initialized = true
                // After a short appended page the index steps back by one, so page 3 returning 7
                // items leaves pageIndex at 2.
                activity.pageIndex--
            }
        }
    }

}
