package app.book.list

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.ui.book.list.MyBookListActivity

/** The empty shelf's tip opens the book store. */
internal class EmptyTipsClickListener(private val activity: MyBookListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DoctorRouter.navigate(activity, "bookrack", emptyArray())
    }
}
