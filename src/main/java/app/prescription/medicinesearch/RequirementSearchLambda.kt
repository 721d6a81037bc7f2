/*
 * Reloads the requirement list for the current selectType, filtered by the given search text.
 */
package app.prescription.medicinesearch

import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class RequirementSearchLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.mEditViewModel.loadRequirementList(activity.selectType,it)
    }
}
