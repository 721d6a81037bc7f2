/*
 * Handles a hospital choice made together with a drug type and the full hospital list. When the
 * type or the hospital differs from the prescription's, the patient list, the materials and the
 * packing settings are reset first. The hospital list is then stored, the activity applies the
 * choice, drugs are reloaded and the send button is refreshed.
 */
package prescription.suggest

import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class HospitalChangeHandler(
    private val activity: PrescriptionSuggestActivity,
) : Function3<Int, Hospital.HospitalBean, List<Hospital.HospitalBean>, Unit> {
    override fun invoke(
        i: Int,
        hospitalBean: Hospital.HospitalBean,
        hospitalList: List<Hospital.HospitalBean>
    ) {
        // A different drug type or hospital invalidates the current dispensing choices
        if (activity.prescriptionReq.drug_type != i || activity.prescriptionReq.hospital_id != hospitalBean.hospital_id) {
            PrescriptionSuggestActivity.getPatientList(activity).clear()
            activity.prescriptionReq.material_items.clear()
            // Packing goes back to method 1 with a blank capacity and a per-time capacity of zero.
            activity.prescriptionReq.packing_method = 1
            activity.prescriptionReq.packing_capacity = ""
            activity.prescriptionReq.times_capacity = 0
            activity.getAssistDrugListAdapter().setList(emptyList())
        }
        // The pricing flag is set again on every selection, whether or not anything changed.
        activity.isPricingEnabled = true
        activity.drugList.clear()
        activity.drugList.addAll(hospitalList)
        activity.onHospitalChanged(i, hospitalBean, false)
        // hospital_id and drug_type are read after onHospitalChanged has run. Items are sent even
        // when empty and materials always as null, unlike DrugRequestSender.
        activity.getViewModel().loadDrugs(
            DrugReq(
                activity.prescriptionReq.hospital_id,
                activity.prescriptionReq.drug_type,
                activity.prescriptionReq.items,
                null
            ),
            activity.getDispenseNum(),
        )
        activity.refreshSendButton()
    }
}
