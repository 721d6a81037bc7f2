package app.topspeed

import com.calriria.doctor.ui.advisory.topspeed.TopSpeedListActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class TopSpeedRefreshListener(private val activity: TopSpeedListActivity) : RefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refetches currentPage as it stands, without resetting it to the first page.
        activity.viewModel.fetchPage(activity.currentPage, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadFirstPage(false)
    }
}
