package notice

import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener

class NoticeRefreshListener(private val activity: NoticeActivity) : RefreshListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more advances pageIndex only when firstLoad is set; otherwise it only calls i() on
        // the layout.
        if (activity.firstLoad) {
            activity.pageIndex++
            activity.viewModel.loadNotices(activity.pageIndex, false, false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh reloads the first page.
        activity.reloadFirstPage()
    }
}
