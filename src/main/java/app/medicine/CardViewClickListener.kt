/*
 * Opens the activity's medicine search with both arguments null whenever the wrapped card view is
 * clicked.
 */
package app.medicine

import com.meetsl.scardview.SCardView
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class CardViewClickListener(private val activity: MedicineAndHealthEditActivity) :
    (SCardView) -> Unit {
    override fun invoke(it: SCardView) {
        activity.openMedicineSearch(null, null)
    }
}
