/*
 * Applies a chosen requirement text in three steps. It stores the text on the activity, pushes it
 * into the selection popup that matches the opposite select type, and saves it through the view
 * model when the text is non-empty.
 */
package app.medicine

import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class RequirementSelectHandler(private val activity: MedicineAndHealthEditActivity) :
    (String) -> Unit {
    override fun invoke(requirement: String) {
        activity.currentRequirement = requirement
        // Type 1 uses the medicine popup, type 2 the health popup
        when (activity.oppositeSelectType()) {
            1 -> {
                activity.medicineSelectPopup?.updateRequirement(requirement)
            }
            2 -> {
                activity.healthSelectPopup?.updateRequirement(requirement)
            }
        }
        // An empty requirement still updates the activity and popup, but it is never saved.
        if (requirement.isNotEmpty()) {
            activity.mViewModel.saveRequirement(
                activity.oppositeSelectType(),
                activity.currentItemId,
                requirement
            )
        }
    }
}
