/*
 * Click listener tied to one row of the page style list, holding the list's adapter and that row's
 * binding view holder for use when the row is tapped.
 */
package app.pagestyle

import android.view.View
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.ui.book.adapter.PageStyleAdapter

class PageStyleClickListener(
    private val adapter: PageStyleAdapter,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.layoutPosition
        // a click here always fails with a NullPointerException
        throw NullPointerException()
    }
}
