package app.history

import com.calriria.doctor.ui.home.reserve.history.HistoryReserveActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Past appointment sessions: a pull reloads page 1, load-more asks for the page the observer
 * advanced to.
 */
class HistoryRefreshListener(private val activity: HistoryReserveActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.viewModel.loadReserveTimes(activity.page, false, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.loadReserveTimes(activity.page, false, false)
    }
}
