package app.prescription.ui

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class RequirementIdLambda(private val fragment: PrescriptionSuggestFragment) : (String) -> Unit {

    override fun invoke(requirementId: String) {
        // Passes the id unchanged to the edit view model's delete.
        fragment.editViewModel().deleteRequirement(requirementId)
    }
}
