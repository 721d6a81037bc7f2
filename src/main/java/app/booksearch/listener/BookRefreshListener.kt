/*
 * Maps pull-to-refresh and load-more gestures to the view model's book query, using the activity's
 * current keyword and page counter.
 */
package app.booksearch.listener

import com.calriria.doctor.ui.book.search.BookSearchActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class BookRefreshListener(
    private val activity: BookSearchActivity,
) : RefreshListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel.loadBooks(null, activity.keyword, activity.pageNumber, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes BookListObserver replace the list instead of appending to it.
        activity.pageNumber = 1
        activity.mViewModel.loadBooks(null, activity.keyword, activity.pageNumber, false)
    }
}
