/*
 * Connects pull-to-refresh and load-more to the view model through the activity's page counter.
 * Refresh resets the counter to 1 first, so ReserveObserver replaces the list instead of appending
 * to it.
 */
package doctor.reserve

import com.calriria.doctor.ui.home.reserve.my.MyReserveActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener

class ReserveRefreshListener(
    private val activity: MyReserveActivity,
) : RefreshListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the page ReserveObserver already advanced past the last result.
        activity.viewModel.loadReserves(activity.page, false, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.viewModel.loadReserves(activity.page, false, false)
    }
}
