/*
 * Callback that receives a requirement id and asks the activity's view model to delete that
 * requirement.
 */
package app.medicine

import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class RequirementIdHandler(private val activity: MedicineAndHealthEditActivity) : (String) -> Unit {
    override fun invoke(requirementId: String) {
        activity.mViewModel.deleteRequirement(requirementId)
    }
}
