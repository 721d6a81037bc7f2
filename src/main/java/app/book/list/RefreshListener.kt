/*
 * Connects pull-to-refresh and load-more to the view model. Refresh resets to page 1, while
 * load-more reuses currentPage, which BookListObserver has already moved past the last loaded
 * page.
 */
package app.book.list

import com.calriria.doctor.ui.book.list.MyBookListActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

internal class RefreshListener(private val activity: MyBookListActivity) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.currentPage = 1
        // 重新加载书籍列表
        activity.mViewModel.loadBookList(activity.currentPage, false, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 加载下一页书籍列表
        activity.mViewModel.loadBookList(activity.currentPage, false, false)
    }
}
