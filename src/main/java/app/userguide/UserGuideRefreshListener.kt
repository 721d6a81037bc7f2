/*
 * Load-more requests the activity's current page, which the guide observer's callback increments.
 * Refresh resets the page to 1 before loading, so the first page is fetched again.
 */
package app.userguide

import com.calriria.doctor.ui.home.library.guide.UserGuideActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class UserGuideRefreshListener(private val activity: UserGuideActivity): OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.loadGuides(activity.page, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.viewModel.loadGuides(activity.page, false)
    }
}
