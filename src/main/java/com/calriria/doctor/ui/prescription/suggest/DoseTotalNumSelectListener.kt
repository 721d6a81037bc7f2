/*
 * Applies a dose count picked from the day-number popup. It updates the label, pack count, request
 * total, notice, open-drug adapter and price detail, then asks for a new suggestion.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.view.View
import app.ui.selector.ItemClickListener

internal class DoseTotalNumSelectListener(
    private val activity: PrescriptionSuggestActivity,
) : ItemClickListener<String> {
    override fun onItemClick(itemView: View, position: Int, data: String) {
        val dayNum = data as String
        activity.dayNumPopup.value.dismiss()
        activity.binding.tvDoseTotalNum.text = dayNum
        activity.updateTotalPackCount()
        // toInt parses the picked text; the choices "1" to "3" are all valid numbers.
        activity.prescriptionReq.total_num = dayNum.toInt()
        activity.updateNoticeVisibility()
        // The adapter gets the same count and is fully redrawn, because every row may depend on
        // the total.
        activity.getOpenDrugAdapter().totalNum = dayNum.toInt()
        activity.getOpenDrugAdapter().notifyDataSetChanged()
        activity.updateDrugPriceDetail()
        activity.requestSuggestion(true, false)
    }
}
