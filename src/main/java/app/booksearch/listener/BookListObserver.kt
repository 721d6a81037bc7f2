/*
 * Observer that applies each loaded page of search results to the activity's adapter and then
 * advances the page counter for the next load.
 */
package app.booksearch.listener

import androidx.lifecycle.Observer
import com.calriria.doctor.data.BookList
import com.calriria.doctor.ui.book.search.BookSearchActivity

class BookListObserver(
    private val activity: BookSearchActivity,
) : Observer<BookList> {

    override fun onChanged(list: BookList) {
        activity.stockAdapter.keyword = activity.keyword
        activity.binding.smartRefreshLayout.l()
        // Page 1 replaces the list, as after a new search or a refresh; any later page is
        // appended.
        if (activity.pageNumber == 1) {
            activity.stockAdapter.setList(list.list)
        } else {
            activity.stockAdapter.addData(list.list)
        }
        activity.updateViewVisibility()
        // A page with fewer than 20 items is treated as the last one; which refresh-layout call
        // follows depends only on this test.
        if (list.list.size < 20) {
            activity.binding.smartRefreshLayout.k()
        } else {
            activity.binding.smartRefreshLayout.i()
        }
        // Incremented after every result, e.g. once page 1 is shown pageNumber is 2 for the next
        // load-more.
        activity.pageNumber++
    }
}
