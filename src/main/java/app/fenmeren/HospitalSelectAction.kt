/*
 * Switches the prescription to a newly picked pharmacy, unless it is the current one. It shows a
 * toast, marks the drugs as changed, updates the title and id, and saves the current drug list
 * against the new pharmacy.
 */
package app.fenmeren

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class HospitalSelectAction(private val activity: FenmeRenActivity) : (Hospital.HospitalBean) -> Unit {
    override fun invoke(hospital: Hospital.HospitalBean): Unit = if (activity.hospitalId == hospital.hospital_id) {
        // 选择的药房与当前药房相同时不做处理
    } else {
        activity.showToast("药房已变更")
        activity.isDrugChanged = true
        // Must be assigned first, because the title, hospitalId and save call below all read from
        // mSelectHospital.
        activity.mSelectHospital = hospital
        activity.findViewById<TextView>(R.id.topTitle).text = activity.mSelectHospital.hospital_name
        activity.hospitalId = activity.mSelectHospital.hospital_id
        // Sets isSearchingDrug before saving.
        activity.isSearchingDrug = true
        activity.viewModel.saveFenmeRen(DrugReq(activity.hospitalId, activity.drugType, activity.drugList, null), activity.mSelectHospital.hospital_id, activity.mDrugAdapter.data, activity.drugType.toString(), activity.totalNum.toString())
    }
}
