package app.book.list

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.ui.book.list.MyBookListActivity

/** The top icon (shown while the shelf is empty) opens the book store. */
internal class TopIconActionClickListener(private val activity: MyBookListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DoctorRouter.navigate(activity, "bookrack", emptyArray())
    }
}
