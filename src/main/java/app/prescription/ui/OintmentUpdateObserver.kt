/*
 * Merges a fresh Ointment list into the draft's oil items. Each local item keeps its requirement
 * and item_use_level, and the adapter, title, price and submission are then refreshed.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class OintmentUpdateObserver(val fragment: PrescriptionSuggestFragment) : Observer<Ointment> {
    override fun onChanged(it: Ointment) {
            val view = this.fragment
            val newList = it.list
            // Items are matched by oil_id. A local item missing from the remote list keeps its own
            // data but gets stock 0. Replacing by index only sets elements, so the list size stays
            // the same.
            view.draftPrescription.oil_items.forEachIndexed { index, localBean ->
                val first = newList.firstOrNull { remote ->
                    remote.oil_id == localBean.oil_id
                }
                if (first == null) {
                    localBean.stock = 0
                } else {
                    view.draftPrescription.oil_items[index] =
                        first.copy(
                            requirement = localBean.requirement,
                            item_use_level = localBean.item_use_level
                        )
                }
            }
            // Runs only after every item is merged, then the title, oil price and
            // submitPrescription(true, false) follow in that order.
            view.oilAdapter().setList(view.draftPrescription.oil_items)
            view.updateHealthTitle()
            view.updateOilPrice()
            view.submitPrescription(true, false)

    }
}
