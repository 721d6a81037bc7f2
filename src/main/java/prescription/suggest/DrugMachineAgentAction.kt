/*
 * On a tap, a hospital whose is_dm is 0 or missing gets a popup instead; otherwise the hospital
 * detail is requested, agent processing selected and a new suggestion requested.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DrugMachineAgentAction(
    val activity: PrescriptionSuggestActivity,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        if (activity.hospitalBean?.is_dm ?: 0 == 0) {
            activity.run {
                PrescriptionSuggestActivity.getHospitalNoRequirementPopup(this).s()
            }
        } else {
            activity.requestHospitalDetail()
            activity.selectDrugMachine(DrugMachine.Agent, isSuggestion = false)
            activity.requestSuggestion(true, false)
        }
    }
}
