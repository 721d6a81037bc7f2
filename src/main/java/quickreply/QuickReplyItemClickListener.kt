/*
 * Forwards a delete-icon tap to the binder's listener. It passes the row view rather than the
 * icon, and it reads the holder's layout position at click time so the index matches the row's
 * current place.
 */
package quickreply

import android.view.View
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.widget.adapter.Holder

internal class QuickReplyItemClickListener(private val binder: QuickReplyItemBinder, private val view: View, private val holder: Holder, private val item: QuickReplyBean) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.clickListener.onItemClick(this.view, holder.layoutPosition, item)
    }


}
