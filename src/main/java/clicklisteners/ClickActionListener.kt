/*
 * Dispatches a single row click by kind and casts the three untyped arguments to the types that
 * kind expects, so passing them in the wrong order throws ClassCastException. Kind 0 moves a
 * category adapter's selection. Any other kind opens the quick reply editor for the tapped item.
 */
package clicklisteners

import android.view.View
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.BookCategory
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.book.stock.adapter.BookCategoryAdapter
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity
import quickreply.QuickReplyItemBinder

// kind 0: book category item click; any other kind: quick reply item click
class ClickActionListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
            val adapter = first as BookCategoryAdapter
            val holder = second as BaseBindingAdapter.BaseBindingHolder
            val data = third as BookCategory
            // Tapping the row that is already selected does nothing, so itemClick fires only when
            // the selection changes.
            if (adapter.selectedPosition != holder.layoutPosition) {
                adapter.itemClick(data)
                adapter.selectedPosition = holder.layoutPosition
                // The whole list is rebound so that both the previously selected row and the new
                // one redraw.
                adapter.notifyDataSetChanged()
            }
            }
            else -> {
            val data = first as QuickReplyBean
            val itemView = second as View
            val quickReplyItemBinder = third as QuickReplyItemBinder
            // Items whose delete value is 0 are not opened. Any other value launches the editor
            // with the binder's item type and the bean.
            if (data.delete != 0) {
                itemView.context.startActivity(
                    newIntentWithArg(
                        "EXTRA_QUICK_REPLY_TYPE_ID" to quickReplyItemBinder.itemType,
                        "EXTRA_QUICK_REPLY_BEAN" to data
                    ).setClass(itemView.context, QuickReplyAddActivity::class.java)
                )
            }
            }
        }
    }
}
