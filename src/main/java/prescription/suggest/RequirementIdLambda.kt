/*
 * Callback that takes a requirement id and asks the activity's edit view model to delete that
 * requirement.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class RequirementIdLambda(
    private val activity: PrescriptionSuggestActivity,
) : (String) -> Unit {

    override fun invoke(requirementId: String) {
        activity.getEditViewModel().deleteRequirement(requirementId)
    }
}
