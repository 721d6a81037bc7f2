/*
 * Applies the medicine popup's result: it calls d() on the popup, updates or removes the entry in
 * pm_items, then rebinds the list and refreshes title, price and suggestion.
 */
package prescription.suggest

import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class MedicineSelectAction(
    val activity: PrescriptionSuggestActivity,
) : Function1<Medicine.MedicineBean, Unit> {
    override fun invoke(it: Medicine.MedicineBean) {
        activity.mMedicineSelectPopup.d()
        // A nonzero level copies requirement and level onto the first item equal to it, and no
        // match changes nothing; level 0 removes the item.
        if (it.item_use_level != 0) {
            val bean = activity.prescriptionReq.pm_items.find { bean -> bean == it }
            bean?.let { bean ->
                bean.requirement = it.requirement
                bean.item_use_level = it.item_use_level
            }
        } else {
            activity.prescriptionReq.pm_items.remove(it)
        }
        activity.openMedicineBinder.setItems(activity.prescriptionReq.pm_items)
        activity.updateMedicineTitle()
        activity.updateMedicinePrice()
        activity.requestSuggestion(true, false)
    }
}
