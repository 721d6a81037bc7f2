/*
 * Applies an edit made in the medicine popup to the draft's pm_items, after calling d() on
 * mMedicineSelectPopup. It then refreshes the list, title and price, and resubmits the
 * prescription with (true, false).
 */
package app.prescription.ui

import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 方中药点击回调
 */
class MedicineSelectAction(
    private val fragment: PrescriptionSuggestFragment
) : (Medicine.MedicineBean) -> Unit {

    override fun invoke(selectedMedicine: Medicine.MedicineBean) {
        fragment.mMedicineSelectPopup.d()
        // A use level of 0 means removal. Any other level copies requirement and level onto the
        // first entry equal to the selection, and nothing changes when no entry is equal.
        if (selectedMedicine.item_use_level != 0) {
            for (medicine in fragment.draftPrescription.pm_items) {
                if (medicine == selectedMedicine) {
                    medicine.requirement = selectedMedicine.requirement
                    medicine.item_use_level = selectedMedicine.item_use_level
                    break
                }
            }
        } else {
            // remove drops only the first equal element and does nothing when none matches.
            fragment.draftPrescription.pm_items.remove(selectedMedicine)
        }
        fragment.pmItemAdapter().setList(fragment.draftPrescription.pm_items)
        fragment.updateMedicineTitle()
        fragment.updateMedicinePrice()
        fragment.submitPrescription(true, false)
    }
}
