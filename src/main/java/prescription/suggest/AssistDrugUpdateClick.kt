/*
 * Callback bound to one list position: when invoked it writes the drug captured at construction
 * into the activity's assist-drug adapter at that position, then asks the activity for a fresh
 * suggestion.
 */
package prescription.suggest

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 辅助药品更新回调：更新列表中对应位置的药品并重新请求建议。
 */
internal class AssistDrugUpdateClick(
    private val activity: PrescriptionSuggestActivity,
    private val position: Int,
    private val assistDrug: AssistDrug,
) : (AssistDrug) -> Unit {
    override fun invoke(newDrug: AssistDrug) {
        activity.getAssistDrugListAdapter().setData(position, assistDrug)
        activity.requestSuggestion(true, false)
    }
}
