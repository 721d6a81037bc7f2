/*
 * Applies a usage method picked in the selector by writing its name to both the label and the
 * request's use_method.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.view.View
import com.calriria.doctor.data.PrescriptionUse
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorItem

internal class PrescriptionUseSelectListener(
    private val activity: PrescriptionSuggestActivity,
) : ItemClickListener<SelectorItem<*>> {
    override fun onItemClick(itemView: View, position: Int, data: SelectorItem<*>) {
        val selectorItem = data as SelectorItem<*>
        // The item's payload must be a PrescriptionUse.UseBean; any other type throws
        // ClassCastException.
        val use = (selectorItem.data as PrescriptionUse.UseBean).useName
        activity.binding.tvPrescriptionUse.text = use
        activity.prescriptionReq.use_method = use
    }
}
