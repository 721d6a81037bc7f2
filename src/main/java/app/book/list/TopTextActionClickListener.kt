package app.book.list

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.ui.book.list.MyBookListActivity

/**
 * The top text action of a shelf with books: in selection mode (long press on a book) it removes
 * the selected books (DeleteClickListener), otherwise it opens the book store to add more.
 */
internal class TopTextActionClickListener(private val activity: MyBookListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.bookListBinder.selectionMode) {
            DeleteClickListener(activity).onClick(v)
        } else {
            DoctorRouter.navigate(activity, "bookrack", emptyArray())
        }
    }
}
