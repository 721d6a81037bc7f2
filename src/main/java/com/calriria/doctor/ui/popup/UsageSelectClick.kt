/*
 * Records the captured item's useName as the adapter's selection, redraws, then hands the item to
 * selectListener.
 */
package com.calriria.doctor.ui.popup

import android.widget.LinearLayout

import com.calriria.doctor.data.PrescriptionUse

class UsageSelectClick(
    private val adapter: DrugUsagePopup.UsageAdapter,
    private val item: PrescriptionUse.UseBean
) : Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        adapter.selectedName = item.useName
        // A full refresh also redraws the row that held the old selection.
        adapter.notifyDataSetChanged()
        adapter.selectListener.invoke(item)
    }
}
