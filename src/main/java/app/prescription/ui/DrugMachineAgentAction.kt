/*
 * Switches the draft to agent decoction when the hospital offers it, and shows a tip popup
 * otherwise.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中切换为代煎的点击事件。
 */
class DrugMachineAgentAction(private val fragment: PrescriptionSuggestFragment) : Function1<TextView,Unit> {
    override fun invoke(view: TextView) {
        // A null hospitalBean counts as is_dm 0, so the tip popup is shown then as well.
        if ((fragment.hospitalBean?.is_dm ?: 0) == 0) {
            // 未开通 集团代煎
            fragment.drugMachineTipPopup.show()
        } else {
            fragment.updateMachiningState()
            fragment.applyDrugMachine(DrugMachine.Agent, false)
            fragment.submitPrescription(true, false)
        }
    }
}
