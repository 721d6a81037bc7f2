/*
 * Merges a loaded PrescriptionReq into the fragment's current request according to its drug_type,
 * then reloads the item, patent-medicine and oil lists and their prices. For drug types -1 and 0
 * the data is accepted only when the matching permission check passes. Otherwise a toast is shown
 * and the method returns before prescriptionLoaded is set or refreshPrescription runs. For any
 * other drug type there is no gate, and both side lists are reloaded if their permissions allow.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class DrugTypeObserver(private val fragment: PrescriptionSuggestFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The cast throws ClassCastException if the LiveData emits anything other than a
        // PrescriptionReq, and it also fails on null.
        val prescriptionReq = t as PrescriptionReq
        when (prescriptionReq.drug_type) {
            -1 -> {
                if (!fragment.canPrescribeMedicine()) {
                    fragment.showToast("暂无成药开方权限")
                    return
                } else {
                    // The copy takes its items from the loaded request. Hospital, drug type,
                    // totals, day count, pre_type and phone stay as in the current request, and
                    // inquiry_id comes from lastInput.
                    fragment.prescriptionReq =
                        prescriptionReq.copy(hospital_id = fragment.prescriptionReq.hospital_id, hospital_name = fragment.prescriptionReq.hospital_name, drug_type = fragment.prescriptionReq.drug_type,
                            total_num = fragment.prescriptionReq.total_num, day_num = fragment.prescriptionReq.day_num, inquiry_id = fragment.lastInput, pre_type = fragment.prescriptionReq.pre_type, phone = fragment.prescriptionReq.phone)
                    // The adapter is given the new request's items only after the assignment, so
                    // it shows the merged data.
                    fragment.getAdapter().setList(fragment.prescriptionReq.items)

                    fragment.refreshSubItems()
                    fragment.updatePrice()
                    // The oil list is touched only when health prescribing is also allowed.
                    if (fragment.canPrescribeHealth()) {
                        fragment.getOilAdapter().setList(fragment.prescriptionReq.oil_items)
                        fragment.updateHealthTitle()
                        fragment.updateOilPrice()
                    }
                }
            }

            // Drug type 0 mirrors the -1 branch with the two permission checks swapped, so it
            // reloads the patent-medicine list instead of the oil list.
            0 -> {
                if (!fragment.canPrescribeHealth()) {
                    fragment.showToast("暂无养生方开方权限")
                    return
                } else {
                    fragment.prescriptionReq =
                        prescriptionReq.copy(hospital_id = fragment.prescriptionReq.hospital_id, hospital_name = fragment.prescriptionReq.hospital_name, drug_type = fragment.prescriptionReq.drug_type,
                            total_num = fragment.prescriptionReq.total_num, day_num = fragment.prescriptionReq.day_num, inquiry_id = fragment.lastInput, pre_type = fragment.prescriptionReq.pre_type, phone = fragment.prescriptionReq.phone)
                    fragment.getAdapter().setList(fragment.prescriptionReq.items)

                    fragment.refreshSubItems()
                    fragment.updatePrice()
                    if (fragment.canPrescribeMedicine()) {
                        fragment.getPatAdapter().setList(fragment.prescriptionReq.pm_items)
                        fragment.updateMedicineTitle()
                        fragment.updateMedicinePrice()
                    }


                }
            }
            else -> {
                // Here hospital, drug type and counts come from the loaded request; only
                // inquiry_id, pre_type and phone are overridden from the fragment.
                fragment.prescriptionReq =
                    prescriptionReq.copy(inquiry_id = fragment.lastInput, pre_type = fragment.prescriptionReq.pre_type, phone = fragment.prescriptionReq.phone)
                if (fragment.canPrescribeMedicine()) {
                    fragment.getPatAdapter().setList(fragment.prescriptionReq.pm_items)
                    fragment.updateMedicineTitle()
                    fragment.updateMedicinePrice()
                }
                if (fragment.canPrescribeHealth()) {
                    fragment.getOilAdapter().setList(fragment.prescriptionReq.oil_items)
                    fragment.updateHealthTitle()
                    fragment.updateOilPrice()
                }
            }
        }
        // Reached only when no branch returned early.
        fragment.prescriptionLoaded = true
        fragment.refreshPrescription()
    }
}
