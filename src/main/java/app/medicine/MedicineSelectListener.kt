/*
 * Reacts to a picked medicine by closing the selection popups and then adding it to the activity's
 * selection.
 */
package app.medicine

import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class MedicineSelectListener(
    private val activity: MedicineAndHealthEditActivity
) : Function1<Medicine.MedicineBean, Unit> {

    override fun invoke(it: Medicine.MedicineBean) {
        // Each popup is nullable, so a missing one is skipped while the medicine is still added.
        this.activity.medicineSelectPopup?.dismiss()
        activity.categoryPopup?.d()
        this.activity.addSelectedMedicine(it)
    }
}
