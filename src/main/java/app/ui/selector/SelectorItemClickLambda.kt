/*
 * Handles taps in a bottom selector popup by moving the single selection to the tapped row and
 * refreshing the whole adapter.
 */
package app.ui.selector

import android.view.View
import com.calriria.doctor.ui.popup.refuse.BottomSelectorPopupView
import me.drakeet.multitype.MultiTypeAdapter

class SelectorItemClickLambda(
    private val popupView: BottomSelectorPopupView<Any>,
    private val adapter: MultiTypeAdapter
) : (View, Int, SelectorItem<Any>) -> Unit {

    override fun invoke(view: View, position: Int, item: SelectorItem<Any>) {
        // When the popup is not enabled, tapping any row, including the last one, only moves the
        // selection.
        if (!popupView.enabled) {
            // Tapping the row that is already selected changes nothing.
            if (popupView.selectedIndex != position) {
                popupView.selectedIndex = position
                popupView.clearSelection()
                item.selected = true
                popupView.selectedItem = item
                adapter.notifyDataSetChanged()
            }
            return
        }
        // The last entry dismisses the popup and is reported to the listener
        if (position == popupView.list.size - 1) {
            popupView.d()
            popupView.listener?.onItemClick(view, position, item)
        } else {
            if (popupView.selectedIndex != position) {
                popupView.selectedIndex = position
                popupView.clearSelection()
                item.selected = true
                popupView.selectedItem = item
                adapter.notifyDataSetChanged()
            }
        }
    }
}
