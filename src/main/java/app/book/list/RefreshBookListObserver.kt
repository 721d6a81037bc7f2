package app.book.list

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.book.list.MyBookListActivity

/** REFRESH_BOOK_LIST (a book was added in the store or search): the shelf loads page 1 again. */
internal class RefreshBookListObserver(private val activity: MyBookListActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.currentPage = 1
        activity.mViewModel.loadBookList(activity.currentPage, false, false)
    }
}
