/*
 * Bound to one day-number item, it passes the item view, the holder's layout position at click
 * time and the item to the binder's callback.
 */
package app.popup.listeners

import android.view.View
import app.ui.selector.SelectorItem
import com.calriria.doctor.ui.widget.adapter.Holder
import com.calriria.doctor.ui.popup.DayNumSelectPopup

class DayNumItemClickListener(
    private val popupAdapter: DayNumSelectPopup.SelectItemBinder,
    private val itemView: View,
    private val holder: Holder,
    private val item: SelectorItem<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // onItemClick is nullable, so a click does nothing until a callback is set.
        popupAdapter
            .onItemClick
            ?.invoke(itemView, holder.layoutPosition, item)
    }
}
