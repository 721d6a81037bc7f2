/*
 * Relays pull-to-refresh and load-more gestures to the activity: refresh reloads the first page,
 * while load-more asks the view model for the page that currentPage holds.
 */
package app.topspeed

import com.calriria.doctor.ui.advisory.topspeed.TopSpeedListActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class TopSpeedRefreshListener(private val activity: TopSpeedListActivity) : RefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadFirstPage(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // currentPage already names the next page (TopSpeedObserver advances it after each page).
        activity.viewModel.fetchPage(activity.currentPage, false)
    }
}
