/*
 * Switches the draft to tea bag processing, passing true as the second argument to
 * applyDrugMachine, and resubmits it with the same flags as the other processing switches.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中切换为茶包的点击事件。
 */
class TeaBagClickAction(private val fragment: PrescriptionSuggestFragment) : Function1<TextView,Unit> {
    override fun invoke(view: TextView) {
        fragment.applyDrugMachine(DrugMachine.TeaBag, true)
        fragment.submitPrescription(true, false)
    }
}
