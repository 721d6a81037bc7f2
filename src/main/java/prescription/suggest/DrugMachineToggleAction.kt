/*
 * Switches drug processing to self processing when the request holds the agent or tea-bag value,
 * marking only the tea-bag case as a suggestion; other values stay unchanged, and a suggestion is
 * always requested.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DrugMachineToggleAction(
    val activity: PrescriptionSuggestActivity,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        when (activity.prescriptionReq.drug_machining) {
            DrugMachine.Agent.value -> {
                activity.selectDrugMachine(DrugMachine.Self, isSuggestion = false)
            }
            DrugMachine.TeaBag.value -> {
                activity.selectDrugMachine(DrugMachine.Self, isSuggestion = true)
            }
        }
        activity.requestSuggestion(true, false)
    }
}
