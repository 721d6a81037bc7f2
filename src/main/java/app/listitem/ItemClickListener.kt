/*
 * Reports a row tap to the binder's onItemClick with the clicked view, the holder's adapter
 * position at click time and the row's item.
 */
package app.listitem

import android.view.View
import com.calriria.doctor.ui.widget.adapter.Holder
import app.ui.selector.SelectorItem

class ItemClickListener<T>(
    private val owner: ListItemBinder<T>,
    private val holder: Holder,
    private val item: SelectorItem<T>
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onItemClick?.invoke(view, holder.adapterPosition, item)
    }
}
