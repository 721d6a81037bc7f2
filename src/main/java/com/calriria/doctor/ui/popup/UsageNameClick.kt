/*
 * Hands the captured usage item to the adapter's editListener when the TextView is clicked; the
 * view is ignored.
 */
package com.calriria.doctor.ui.popup

import android.widget.TextView

import com.calriria.doctor.data.PrescriptionUse

class UsageNameClick(
    private val adapter: DrugUsagePopup.UsageAdapter,
    private val item: PrescriptionUse.UseBean
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        adapter.editListener.invoke(item)
    }
}
