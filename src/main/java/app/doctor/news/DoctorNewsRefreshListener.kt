/*
 * Pull-to-refresh and load-more callbacks for the news screen. Both delegate to the activity's
 * view model and use the activity's shared page counter.
 */
package app.doctor.news

import com.calriria.doctor.ui.main.home.news.DoctorNewsActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class DoctorNewsRefreshListener(private val activity: DoctorNewsActivity) : OnRefreshLoadMoreListener {
    // Load the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Loads whatever page the activity currently holds; this listener never advances it
        // itself.
        activity.mViewModel.loadNews(activity.page, false)
    }

    // Reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.mViewModel.loadNews(activity.page, false)
    }
}
