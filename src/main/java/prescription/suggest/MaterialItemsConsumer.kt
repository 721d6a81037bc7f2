/*
 * Takes the chosen materials and makes them the prescription's whole material set, replacing the
 * old set rather than merging with it.
 */
package prescription.suggest

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/** 材料选择结果回调：替换处方材料并刷新。 */
internal class MaterialItemsConsumer(
    private val activity: PrescriptionSuggestActivity,
) : (List<AssistDrug>) -> Unit {
    override fun invoke(items: List<AssistDrug>) {
        activity.prescriptionReq.material_items.clear()
        activity.prescriptionReq.material_items.addAll(items)
        // The shown drugs are refreshed before the suggestion request, so both use the new set.
        activity.refreshAssistDrugs()
        activity.requestSuggestion(true, false)
    }
}
