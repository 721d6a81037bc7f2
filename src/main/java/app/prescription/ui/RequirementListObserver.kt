/*
 * When a requirement list arrives, shows a RequirementInputPopup built from the fragment's
 * requirement type, its text and the list. Its callback stores the entered text on the fragment,
 * passes it to the medicine popup for type 1 or the health popup for type 2, and saves it.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.RequirementList
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.RequirementInputPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class RequirementListObserver(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any?> {

    override fun onChanged(requirement: Any?) {

        val r = requirement as RequirementList
        RequirementInputPopup.FACTORY.create(fragment.requireContext(), fragment.requirementType, fragment.requirementText, r.list,
            RequirementIdLambda(fragment)
        ) {
            fragment.requirementText = it
            when (fragment.requirementType) {
                1 -> {
                    fragment.mMedicineSelectPopup.updateRequirement(it)
                }

                2 -> {
                    fragment.mHealthSelectPopup.updateRequirement(it)
                }
            }
            // Empty text still updates the fragment and popups but is not saved.
            if (it.isNotEmpty()) {
                fragment.editViewModel().saveRequirement(fragment.requirementType, fragment.requirementTarget, it)
            }
        }.s()
    }
}
