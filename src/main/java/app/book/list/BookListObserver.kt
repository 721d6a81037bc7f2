/*
 * Applies each loaded page of books to the list screen. Page 1 replaces the list and switches
 * between the empty view and the list, while later pages append. The page counter advances after
 * every result, so the next load-more asks for the following page.
 */
package app.book.list

import android.view.View
import androidx.lifecycle.Observer
import com.calriria.doctor.data.BookList
import com.calriria.doctor.ui.book.list.MyBookListActivity

internal class BookListObserver(private val activity: MyBookListActivity) : Observer<BookList> {

    override fun onChanged(it: BookList) {
        activity.binding.refreshLayout.finishRefresh()
        if (activity.currentPage == 1) {
            if (it.list.isEmpty()) {
                activity.binding.emptyLayout.visibility = View.VISIBLE
                activity.binding.bookRecycler.visibility = View.GONE
            } else {
                activity.binding.emptyLayout.visibility = View.GONE
                activity.binding.bookRecycler.visibility = View.VISIBLE
            }
            activity.bookListBinder.setList(it.list)
        } else {
            activity.bookListBinder.addData(it.list)
        }
        // A page shorter than 20 items counts as the last one. For example, 12 items stops further
        // load-more, while exactly 20 leaves it enabled.
        if (it.list.size < 20) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            activity.binding.refreshLayout.finishLoadMore()
        }
        activity.currentPage++
    }
}
