/*
 * Turns pull-to-refresh and load-more gestures into prescription loads, sharing the activity's
 * pageIndex with HistoryListObserver, which advances it in its page callback.
 */
package app.prescription.history

import com.calriria.doctor.ui.prescription.history.HistoryPrescriptionActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshPanel

class HistoryRefreshListener(private val activity : HistoryPrescriptionActivity) : RefreshListener {
    override fun onLoadMore(refreshLayout: RefreshPanel) {
        activity.viewModel.loadPrescriptions(activity.pageIndex,false,false,false)
    }

    override fun onRefresh(refreshLayout: RefreshPanel) {
        // Refresh restarts from page 1, while load-more reuses whatever pageIndex the observer
        // left.
        activity.pageIndex=1
        activity.viewModel.loadPrescriptions(activity.pageIndex,false,false,false)
    }

}
