/*
 * Removes one assist drug from the on-screen list and from the prescription request's
 * material_items. It then updates the list's visibility and the add label, and asks for a fresh
 * suggestion.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.view.View
import com.calriria.doctor.data.AssistDrug

internal class AssistDrugRemover(
    private val activity: PrescriptionSuggestActivity,
) : (AssistDrug) -> Unit {
    override fun invoke(assistDrug: AssistDrug) {
        // The drug is removed from both the adapter and the request so that the two collections
        // stay the same.
        activity.getAssistDrugListAdapter().remove(assistDrug)
        activity.prescriptionReq.material_items.remove(assistDrug)
        // An empty list hides the recycler, and the label beneath switches to its other caption.
        activity.binding.assistDrugRecycler.visibility =
            if (activity.getAssistDrugListAdapter().data.isNotEmpty()) View.VISIBLE else View.GONE
        activity.binding.tvSelectAssistDrug.text =
            if (activity.getAssistDrugListAdapter().data.isNotEmpty()) "继续添加" else "点击添加"
        activity.requestSuggestion(true, false)
    }
}
