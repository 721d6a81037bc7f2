/*
 * Applies a prescription request emitted by LiveData to the activity, merging it with fields the
 * activity must keep, then refreshes the matching list, title and price views. The drug_type value
 * picks the path: -1 and 0 each pass a permission check and keep the current hospital, type,
 * counts and day number, while any other value takes the emitted request almost whole. A rejected
 * -1 or 0 returns after a toast without changing anything; every other path ends by setting
 * hasAgeSelection and updating the notice.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PrescriptionReqObserver2(
    private val activity: PrescriptionSuggestActivity,
) : Observer<PrescriptionReq> {

    override fun onChanged(t: PrescriptionReq) {
        when (t.drug_type) {
            -1 -> {
                // For -1, isPriceAdjustable gates the whole update; when it is false only a toast
                // is shown.
                if (!activity.isPriceAdjustable()) {
                    activity.showToast("暂无成药开方权限")
                    return
                }
                // The copy keeps consult id, hospital, drug type, total and day counts, phone and
                // pre_type from the current request, so the item lists and remaining fields come
                // from the emitted one.
                activity.prescriptionReq = t.copy(
                    consult_id = activity.consultId,
                    hospital_id = activity.prescriptionReq.hospital_id,
                    hospital_name = activity.prescriptionReq.hospital_name,
                    drug_type = activity.prescriptionReq.drug_type,
                    total_num = activity.prescriptionReq.total_num,
                    day_num = activity.prescriptionReq.day_num,
                    phone = activity.prescriptionReq.phone,
                    pre_type = activity.prescriptionReq.pre_type
                )
                // Drug items, dose UI and price are refreshed first; the ointment section is
                // redrawn only when isEditLocked is true.
                activity.getOpenDrugAdapter().setList(activity.prescriptionReq.items)
                activity.updateDoseUi()
                activity.updateDrugPriceDetail()
                if (activity.isEditLocked()) {
                    activity.getOpenHealthBinder().apply { items = activity.prescriptionReq.oil_items; notifyDataSetChanged() }
                    activity.updateHealthTitle()
                    activity.updateHealthPrice()
                }
            }
            0 -> {
                // For 0 the gate is isEditLocked, and the medicine section is redrawn only when
                // isPriceAdjustable is true, so the two checks are swapped compared with the -1
                // branch.
                if (!activity.isEditLocked()) {
                    activity.showToast("暂无养生方开方权限")
                    return
                }
                activity.prescriptionReq = t.copy(
                    consult_id = activity.consultId,
                    hospital_id = activity.prescriptionReq.hospital_id,
                    hospital_name = activity.prescriptionReq.hospital_name,
                    drug_type = activity.prescriptionReq.drug_type,
                    total_num = activity.prescriptionReq.total_num,
                    day_num = activity.prescriptionReq.day_num,
                    phone = activity.prescriptionReq.phone,
                    pre_type = activity.prescriptionReq.pre_type
                )
                activity.getOpenDrugAdapter().setList(activity.prescriptionReq.items)
                activity.updateDoseUi()
                activity.updateDrugPriceDetail()
                if (activity.isPriceAdjustable()) {
                    activity.getOpenMedicineBinder().apply { items = activity.prescriptionReq.pm_items; notifyDataSetChanged() }
                    activity.updateMedicineTitle()
                    activity.updateMedicinePrice()
                }
            }
            else -> {
                // Other drug types take hospital, type, total and day counts from the emitted
                // request, keeping only consult id, phone and pre_type; the drug adapter, dose UI
                // and drug price are not refreshed on this path.
                activity.prescriptionReq = t.copy(
                    consult_id = activity.consultId,
                    phone = activity.prescriptionReq.phone,
                    pre_type = activity.prescriptionReq.pre_type
                )
                // The medicine and ointment sections are each redrawn under the same flag that
                // gates them in the branches above.
                if (activity.isPriceAdjustable()) {
                    activity.getOpenMedicineBinder().apply { items = activity.prescriptionReq.pm_items; notifyDataSetChanged() }
                    activity.updateMedicineTitle()
                    activity.updateMedicinePrice()
                }
                if (activity.isEditLocked()) {
                    activity.getOpenHealthBinder().apply { items = activity.prescriptionReq.oil_items; notifyDataSetChanged() }
                    activity.updateHealthTitle()
                    activity.updateHealthPrice()
                }
            }
        }
        // Setting hasAgeSelection makes the next HospitalDrugTypeObserver emission apply its
        // hospital list to the request instead of only filling the popup.
        activity.hasAgeSelection = true
        activity.updateNoticeVisibility()
    }
}
