/*
 * Reconciles the fragment's prescription items with a newly observed medicine list, then refreshes
 * the fragment's list, title and price and submits the prescription with buy set and partial
 * cleared.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class MedicineStockObserver(private val fragment: PrescriptionSuggestFragment) : Observer<Medicine> {
    override fun onChanged(t: Medicine) {
        val theNewMedicines = t.list
        fragment.prescription.pm_items.forEachIndexed { index, bean ->
            val match = theNewMedicines.firstOrNull { it.pm_id == bean.pm_id }
            // An item whose pm_id is absent from the new list stays in the prescription, but its
            // stock is set to 0.
            if (match == null) {
                bean.stock = 0
            } else {
                // A matching entry replaces the item, but the prescriber's requirement and
                // item_use_level are carried over from the old item.
                val b = match.copy(
                    requirement = bean.requirement,
                    item_use_level = bean.item_use_level
                )
                fragment.prescription.pm_items[index] = b
            }
        }
        fragment.medicineAdapter().setList(fragment.prescription.pm_items)
        fragment.updateMedicineTitle()
        fragment.updateMedicinePrice()
        fragment.submitPrescription(buy = true, partial = false)
    }
}
