package app.book.list

import android.view.View
import com.calriria.doctor.ui.book.list.MyBookListActivity

/** The shelf's back arrow: leaves selection mode first, then the screen (as the back key). */
internal class BackClickListener(private val activity: MyBookListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
