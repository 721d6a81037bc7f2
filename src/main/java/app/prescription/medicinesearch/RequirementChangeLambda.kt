/*
 * Applies a newly chosen requirement: it stores the value on the activity, pushes it into the
 * popup that matches selectType and, when the value is non-empty, saves it for the selected id.
 */
package app.prescription.medicinesearch

import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class RequirementChangeLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.selectedRequirement = it
        // 1: medicine search, 2: health search
        when (activity.selectType) {
            1 -> {
                activity.medicineSelectPopup.updateRequirement(it)
            }
            2 -> {
                activity.healthSelectPopup.updateRequirement(it)
            }
        }
        // An empty requirement updates the popup but saves nothing.
        if (it.isNotEmpty()) {
            activity.mEditViewModel.saveRequirement(
                activity.selectType,
                activity.selectedId,
                it
            )
        }
    }
}
