/*
 * Runs a requirement-list search with the typed keyword, scoped by the activity's current
 * selectType.
 */
package app.prescription.medicinesearch

import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class KeywordSearchLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.mEditViewModel.loadRequirementList(activity.selectType,it)
    }
}
