/*
 * Handles the pick from the drug-replacement popup. It swaps the row at activity.lastHospitalIndex
 * for a new bean built from the chosen item, or shows a toast if a row with that drug_id already
 * exists. The drug list is marked changed before the cancel check, so this also happens when "取消"
 * is picked.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.ReplaceItem
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class ReplaceDrugObserver(private val activity: FenmeRenActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val replaceItem = value as ReplaceItem
        activity.drugReplacePopup?.d()
        activity.isDrugChanged = true
        if (replaceItem.generic_name != "取消") {
            val data = activity.mDrugAdapter.data
            var duplicate: Drug.DrugBean? = null
            // Scans every row, including the one being replaced. So choosing a drug whose id
            // matches the current row is also reported as a duplicate.
            for (item in data) {
                if (item.drug_id == replaceItem.drug_id) {
                    duplicate = item
                    break
                }
            }
            // For example, replacing row 2 with drug 57 succeeds only if no row holds drug_id 57.
            // The new bean keeps row 2's item_use_level, and its replace_list starts empty.
            if (duplicate == null) {
                // 替换药物
                val newDrug = Drug.DrugBean(
                    replaceItem.drug_id,
                    replaceItem.generic_name,
                    replaceItem.goods_name,
                    replaceItem.price,
                    replaceItem.stock,
                    data[activity.lastHospitalIndex].item_use_level,
                    replaceItem.requirement,
                    replaceItem.special_drug,
                    replaceItem.special_drug_level,
                    replaceItem.dosage_unit,
                    dosage_num = replaceItem.dosage_num,
                    conversion = replaceItem.conversion,
                    is_national_standard = replaceItem.is_national_standard,
                    conversion_rate_standard = replaceItem.conversion_rate_standard,
                    replace_list = ArrayList()
                )
                activity.mDrugAdapter.data[activity.lastHospitalIndex] = newDrug
                // Redraws the full list rather than one row, then recomputes the summary.
                activity.mDrugAdapter.notifyDataSetChanged()
                activity.updateDrugSummary(false)
            } else {
                activity.showToast("${duplicate.generic_name}重复了")
            }
        }
    }
}
