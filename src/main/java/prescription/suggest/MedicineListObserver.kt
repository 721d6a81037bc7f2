/*
 * Replaces the prescription's pm_items with each emitted medicine list, points the medicine binder
 * at pm_items and redraws it, then refreshes the title, price, suggestions and send button.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class MedicineListObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<List<Medicine.MedicineBean>> {
    override fun onChanged(list: List<Medicine.MedicineBean>) {
        // Clear and addAll keep the pm_items list object itself, so any holder of that list sees
        // the new contents.
        activity.prescriptionReq.pm_items.clear()
        activity.prescriptionReq.pm_items.addAll(list)
        activity.getOpenMedicineBinder().apply { items = activity.prescriptionReq.pm_items; notifyDataSetChanged() }
        activity.updateMedicineTitle()
        activity.updateMedicinePrice()
        activity.requestSuggestion(true, false)
        activity.refreshSendButton()
    }
}
