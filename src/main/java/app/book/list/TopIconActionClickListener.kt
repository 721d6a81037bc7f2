package app.book.list

import android.view.View
import com.calriria.doctor.ui.book.list.MyBookListActivity

/**
 * The top icon, shown in selection mode (a long press on a book) in place of the text action:
 * removes the chosen books (DeleteClickListener).
 */
internal class TopIconActionClickListener(private val activity: MyBookListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DeleteClickListener(activity).onClick(v)
    }
}
