/*
 * Routes refresh and load-more gestures to the view model's loadBooks for the activity's current
 * category and page counter.
 */
package bookstock

import com.calriria.doctor.ui.book.stock.BookStockActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 书籍刷新监听器
 */
class BookStockRefreshListener(
    private val activity: BookStockActivity
) : OnRefreshLoadMoreListener {

    // 加载下一页
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel.loadBooks(activity.categoryId, null, activity.page, false)
    }

    // 从第一页重新加载
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request so BookListObserver replaces rather than appends the list.
        activity.page = 1
        activity.mViewModel.loadBooks(activity.categoryId, null, activity.page, false)
    }
}
