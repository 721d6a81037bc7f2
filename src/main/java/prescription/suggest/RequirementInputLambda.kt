/*
 * Takes requirement text, stores it as the activity's lastDraftKey, passes it to the popup
 * matching drugTypeIndex, and saves it when non-empty.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class RequirementInputLambda(
    private val activity: PrescriptionSuggestActivity,
) : (String) -> Unit {

    override fun invoke(requirement: String) {
        activity.lastDraftKey = requirement
        // Index 2 goes to the health popup and 1 to the medicine popup; any other index updates
        // neither.
        when (activity.drugTypeIndex) {
            2 -> activity.healthSelectPopup.updateRequirement(requirement)
            1 -> activity.medicineSelectPopup.updateRequirement(requirement)
        }
        // Empty text still updates the draft key and popup but is not saved.
        if (requirement.isNotEmpty()) {
            activity.getEditViewModel().saveRequirement(activity.drugTypeIndex, activity.actionTitle, requirement)
        }
    }
}
