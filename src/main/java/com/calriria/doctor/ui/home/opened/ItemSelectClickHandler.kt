/*
 * Handles a row click by storing the item as the adapter's selection, then passing that same item
 * to the adapter's onItemSelected callback.
 */
package com.calriria.doctor.ui.home.opened

import androidx.constraintlayout.widget.ConstraintLayout

class ItemSelectClickHandler(
    private val adapter: OpenAgainSelectPopup<Any>.BottomListAdapter,
    private val item: Any
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        adapter.selectedItem = item
        adapter.onItemSelected.invoke(item)
    }
}
