package app.history

import com.calriria.doctor.ui.home.reserve.history.HistoryReserveActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 历史问诊：下拉从第 1 页重新加载，上拉加载下一页（页码由 HistoryReserveObserver 在每页到达后推进）
 */
class HistoryRefreshListener(private val activity: HistoryReserveActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.viewModel.loadReserveTimes(activity.page, false, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.loadReserveTimes(activity.page, false, true)
    }
}
