/*
 * Handles a tap on an inquiry row. Only a tap on a different position does anything: it records
 * the new index and item on the popup, clears earlier flags before setting this one, then redraws
 * the whole list.
 */
package app.popup.click

import android.view.View
import app.ui.selector.SelectorItem
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.advisory.chat.popup.InquiryPopupView
import me.drakeet.multitype.MultiTypeAdapter

class InquiryItemSelectAction(private val popup: InquiryPopupView, private val adapter:MultiTypeAdapter) :
    Function3<View, Int, SelectorItem<InquiryBean>, Unit> {
    override fun invoke(view: View, position: Int, data: SelectorItem<InquiryBean>) {
        if (popup.selectedIndex != position) {
            popup.selectedIndex = position
            popup.clearSelection()
            data.selected = true
            popup.selectedInquiry = data
            adapter.notifyDataSetChanged()
        }
    }
}
