/*
 * Drives advisory paging for AdvisoryHistoryActivity. A refresh resets to page 1 and clears the
 * initialized flag. Each load-more asks for the next page only while that flag is false;
 * AdvisoryListObserver sets it after a short page.
 */
package app.advisory

import com.calriria.doctor.ui.patient.advisory.AdvisoryHistoryActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AdvisoryRefreshListener(private val activity:AdvisoryHistoryActivity) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!activity.initialized) {
            // The index is raised before the request, so AdvisoryListObserver sees a value above 1
            // and appends the result.
            activity.pageIndex++
            activity.viewModel.loadAdvisories(activity.patientId, activity.pageIndex, false, false, false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageIndex = 1
        activity.initialized = false
        activity.viewModel.loadAdvisories(activity.patientId, activity.pageIndex, false, false, false)
    }
}
