/*
 * Switches the draft to self decoction and resubmits it.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中切换为自煎的点击事件。
 */
class DrugMachineClickAction(private val fragment: PrescriptionSuggestFragment) : Function1<TextView,Unit> {
    override fun invoke(view: TextView) {
        // Only Agent and TeaBag are switched, with the second argument true only when leaving
        // TeaBag; any other value skips the switch, but the draft is still submitted below.
        when (fragment.draftPrescription.drug_machining) {
            DrugMachine.Agent.value -> fragment.applyDrugMachine(DrugMachine.Self, false)
            DrugMachine.TeaBag.value -> fragment.applyDrugMachine(DrugMachine.Self, true)
        }
        fragment.submitPrescription(true, false)
    }
}
