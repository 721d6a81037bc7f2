/*
 * Observer that merges freshly loaded medicine data into the prescription's selected pm items,
 * matched by pm_id. Afterwards it redraws the medicine list, title and price and requests a new
 * suggestion.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 药品数据订阅回调：按 pm_id 同步已选药品，未找到的药品库存置 0。
 */
internal class MedicineStockObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<Medicine> {
    override fun onChanged(value: Medicine) {
        val medicineList = value.list
        activity.prescriptionReq.pm_items.forEachIndexed { index, drug ->
            val newDrug = medicineList.firstOrNull { it.pm_id == drug.pm_id }
            if (newDrug == null) {
                // A selected drug missing from the new data stays in the list with stock set to 0
                // instead of being removed.
                drug.stock = 0
            } else {
                // The new record replaces the old one at the same index but keeps the old item's
                // requirement and item_use_level. Setting by index does not change the list's size
                // during the iteration.
                activity.prescriptionReq.pm_items[index] =
                    newDrug.copy(requirement = drug.requirement, item_use_level = drug.item_use_level)
            }
        }
        activity.openMedicineBinder.setItems(activity.prescriptionReq.pm_items)
        activity.updateMedicineTitle()
        activity.updateMedicinePrice()
        activity.requestSuggestion(true, false)
    }
}
