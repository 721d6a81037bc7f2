package app.book.list

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.ui.book.list.MyBookListActivity

/**
 * The top text action (书库), shown while no books are being chosen: opens the book store to add
 * more.
 */
internal class TopTextActionClickListener(private val activity: MyBookListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DoctorRouter.navigate(activity, "bookrack", emptyArray())
    }
}
