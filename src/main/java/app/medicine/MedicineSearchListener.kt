/*
 * Passes typed search text, together with the activity's oppositeSelectType, to the view model's
 * loadRequirementList on every call.
 */
package app.medicine

import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class MedicineSearchListener(
    private val activity: MedicineAndHealthEditActivity
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        this.activity.mViewModel.loadRequirementList(this.activity.oppositeSelectType(), it)
    }
}
