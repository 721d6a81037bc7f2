/*
 * Applies a channel choice. When the drug type or hospital differs from the draft, it first drops
 * selected materials and resets the packing fields. It then stores the offered hospital list,
 * switches the fragment to the choice, reloads drugs and refreshes the send button.
 */
package app.prescription.ui

import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 医院选择监听器
 * 用户选择处方渠道后返回的回调
 */
class HospitalSelectListener(
    private val fragment: PrescriptionSuggestFragment
) : (Int, Hospital.HospitalBean, List<Hospital.HospitalBean>) -> Unit {

    override fun invoke(type: Int, selectedHospital: Hospital.HospitalBean, hospitalList: List<Hospital.HospitalBean>) {
        // 切换渠道时清空已勾选的材料和包装信息
        if (fragment.draftPrescription.drug_type != type || fragment.draftPrescription.hospital_id != selectedHospital.hospital_id) {
            fragment.selectedMaterials.clear()
            fragment.draftPrescription.material_items.clear()
            fragment.draftPrescription.packing_method = 1
            fragment.draftPrescription.packing_capacity = ""
            fragment.draftPrescription.times_capacity = 0
            // The material adapter is emptied and redrawn so the list matches the cleared
            // selection.
            fragment.materialAdapter().apply { items = emptyList<Any>(); notifyDataSetChanged() }
        }
        fragment.isSubmitReady = true
        // The list is copied into the fragment's own list in place, so anything holding that list
        // sees the new entries.
        fragment.hospitalList.clear()
        fragment.hospitalList.addAll(hospitalList)
        fragment.changeHospital(type, selectedHospital, false)
        // The request is built after changeHospital returns, from the draft's hospital_id,
        // drug_type and items as they stand at that point.
        fragment.prescriptionViewModel().loadDrugs(
            DrugReq(fragment.draftPrescription.hospital_id, fragment.draftPrescription.drug_type, fragment.draftPrescription.items, null),
            fragment.getPrescriptionCount()
        )
        fragment.updateSendButton()
    }
}
