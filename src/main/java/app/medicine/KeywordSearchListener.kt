/*
 * For each search string, reloads the view model's requirement list, filtered by that text and by
 * the activity's oppositeSelectType.
 */
package app.medicine

import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class KeywordSearchListener(
    private val activity: MedicineAndHealthEditActivity
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        this.activity.mViewModel.loadRequirementList(this.activity.oppositeSelectType(), it)
    }
}
