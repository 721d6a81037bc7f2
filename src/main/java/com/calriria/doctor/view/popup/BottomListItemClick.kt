/*
 * Implements a click callback on a ConstraintLayout that records item as the adapter's selection
 * and then passes it to selectListener.
 */
package com.calriria.doctor.view.popup

import androidx.constraintlayout.widget.ConstraintLayout

class BottomListItemClick(
    val adapter: CommonBottomListPopup.BottomListAdapter<Any>,
    val item: Any
) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {
        adapter.selectedItem = item
        adapter.selectListener.invoke(item)
    }

}
