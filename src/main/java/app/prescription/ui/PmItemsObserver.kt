/*
 * Replaces the draft's pm_items with a newly received list. It then refreshes the list, title and
 * price, resubmits the prescription with (true, false) and refreshes the send button.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 方中药列表变更观察者
 * 收到新的方中药列表后刷新处方内容
 */
class PmItemsObserver(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The cast checks only that the value is a List, and the element type is not checked at
        // runtime.
        val list = t as List<Medicine.MedicineBean>
        fragment.draftPrescription.pm_items.apply {
            // Clearing and refilling keeps the same list object, so the adapter receives the
            // draft's own list.
            clear()
            addAll(list)
        }
        fragment.pmItemAdapter().setList(fragment.draftPrescription.pm_items)
        fragment.updateMedicineTitle()
        fragment.updateMedicinePrice()
        fragment.submitPrescription(true, false)
        fragment.updateSendButton()
    }
}
