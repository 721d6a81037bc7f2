/*
 * Applies an edit from the health selection popup to the prescription's oil items, then refreshes
 * their list, title and price and resubmits the prescription.
 */
package app.prescription.ui

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class OintmentSelectHandler(private val fragment: PrescriptionSuggestFragment) :
    (Ointment.OintmentBean) -> Unit {

    override fun invoke(it: Ointment.OintmentBean) {
        fragment.mHealthSelectPopup.dismiss()
        // A use level of 0 means removal, and any other value updates the first equal entry in
        // oil_items. For example, level 3 on an item already in the list updates it, while an item
        // not in the list is neither updated nor added.
        if (it.item_use_level != 0) {
            //更新
            for (bean in fragment.prescriptionReq.oil_items) {
                if (bean == it) {
                    bean.requirement = it.requirement
                    bean.item_use_level = it.item_use_level
                    break
                }
            }
        } else {
            // remove drops only the first element equal to it and does nothing if none matches.
            fragment.prescriptionReq.oil_items.remove(it)
        }
        fragment.ointmentAdapter().setList(fragment.prescriptionReq.oil_items)
        fragment.updateHealthTitle()

        fragment.updateOilPrice()

        fragment.submitPrescription(true, false)
    }

}
