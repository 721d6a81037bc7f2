/*
 * Requests replacement drugs for one row by sending only that drug, with its replace_list emptied,
 * to saveDrugItems. pendingIndex 1 and lastHospitalIndex tell DrugListObserver to merge the
 * replies into that row.
 */
package app.fenmeren

import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class DrugReplaceQueryAction(private val activity: FenmeRenActivity) : (Drug.DrugBean, Int) -> Unit {

    override fun invoke(item: Drug.DrugBean, itemIndex: Int) {
        val drugList = arrayListOf<Drug.DrugBean>().apply {
            add(item)
        }
        drugList.forEach {
            it.replace_list = arrayListOf()
        }
        activity.pendingIndex = 1
        activity.lastHospitalIndex = itemIndex
        activity.getViewModel().saveDrugItems(
            activity.selectedHospital.hospital_id,
            drugList,
            activity.drugType.toString(),
            activity.totalNum.toString()
        )
    }
}
