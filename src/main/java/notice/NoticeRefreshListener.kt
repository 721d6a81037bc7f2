/*
 * Connects refresh gestures to the notice activity. Pull-to-refresh reloads the first page.
 * Load-more moves to the next page and requests it while firstLoad is set; otherwise it calls i()
 * on the layout.
 */
package notice

import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener

class NoticeRefreshListener(private val activity: NoticeActivity) : RefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.reloadFirstPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // firstLoad stays set while the last page was full, so another page may follow.
        if (activity.firstLoad) {
            // The index goes up before the request, so a pageIndex of 1 asks for page 2.
            activity.pageIndex++
            activity.viewModel.loadNotices(activity.pageIndex, false, false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }
}
