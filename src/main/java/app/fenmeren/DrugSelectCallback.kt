/*
 * Handles a picked drug by saving it as a one-item list for the activity's selected hospital,
 * passing the drug type and total count as strings.
 */
package app.fenmeren

import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel

class DrugSelectCallback(
    private val activity: FenmeRenActivity
) : (Drug.DrugBean, Int) -> Unit {
    override fun invoke(data: Drug.DrugBean, position: Int) {
        val beans = arrayListOf<Drug.DrugBean>().apply { add(data) }
        // pendingIndex and lastHospitalIndex are recorded before the save request is issued.
        activity.pendingIndex = 2
        activity.lastHospitalIndex = position
        activity.viewModel.saveDrugItems(
            activity.mSelectHospital.hospital_id,
            beans,
            activity.drugType.toString(),
            activity.totalNum.toString()
        )
    }
}
