/*
 * Routes a tapped list item to the matching edit screen by the activity's selectType, casting the
 * untyped item to that type's bean.
 */
package app.medicine

import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class SelectItemHandler(private val activity: MedicineAndHealthEditActivity) : (Any) -> Unit {
    override fun invoke(any: Any) {
        // Type 2 edits medicines, any other type edits ointments
        if (activity.selectType == 2) {
            activity.showMedicineEdit(any as Medicine.MedicineBean)
        } else {
            // The cast throws ClassCastException if the item type does not match selectType.
            activity.showOintmentEdit(any as Ointment.OintmentBean)
        }
    }
}
