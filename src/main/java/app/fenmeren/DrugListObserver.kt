/*
 * Handles drug results whose meaning depends on the activity's pendingIndex. A value of 1 merges
 * replacement drugs into the matching rows, and 2 opens a popup listing every returned drug. Any
 * other value merges replacements into the whole list and reloads the adapter.
 * DrugReplaceQueryAction sets pendingIndex to 1 and sets lastHospitalIndex, which case 1 reads.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.popup.DrugReplaceSelectPopup
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.lxj.xpopup.core.PopupInfo
// 处理替换药查询结果
class DrugListObserver(private val activity: FenmeRenActivity) : Observer<Drug> {
    override fun onChanged(drug: Drug) {
        when (activity.pendingIndex) {
            1 -> {
                // 替换药列表
                for (newDrug in drug.list) {
                    if (newDrug.replace_list.isNotEmpty()) {
                        for (existingDrug in activity.getDrugList()) {
                            if (newDrug.drug_id == existingDrug.drug_id) {
                                // Replacements are appended, so a matching row keeps any it
                                // already had, and every row sharing that drug_id receives them.
                                existingDrug.replace_list.addAll(newDrug.replace_list)
                            }
                        }
                        // Only the row at lastHospitalIndex is redrawn, once for each returned
                        // drug that has replacements.
                        activity.drugAdapter.notifyItemChanged(activity.lastHospitalIndex)
                    }
                }
            }
            2 -> {
                // 将全部替换药显示出来
                if (drug.list.isNotEmpty()) {
                    // selectedDrugs is replaced rather than extended, so it holds only this
                    // result's drugs.
                    activity.selectedDrugs.clear()
                    activity.selectedDrugs.addAll(drug.list)

                    KeyboardUtils.hideSoftInput(activity)
                    val popupConfig = PopupInfo()
                    val drugReplacePopup = DrugReplaceSelectPopup(activity, drug.list)
                    drugReplacePopup.a_5 = popupConfig
                    activity.drugReplacePopup = drugReplacePopup
                    drugReplacePopup.s()
                }
            }
            else -> {
                // 加载数据列表
                activity.getDrugList().remove(activity.emptyDrugBean)
                for (newDrug in drug.list) {
                    if (newDrug.replace_list.isNotEmpty()) {
                        for (existingDrug in activity.getDrugList()) {
                            if (newDrug.drug_id == existingDrug.drug_id) {
                                existingDrug.replace_list.addAll(newDrug.replace_list)
                            }
                        }
                    }
                }
                // The empty row is taken off before merging and added back last, so it stays at
                // the end of the list.
                activity.getDrugList().add(activity.emptyDrugBean)
                activity.drugAdapter.setList(activity.getDrugList())
            }
        }
    }
}
