/*
 * Applies a drug search result to the activity's list. When isSearchingDrug is set, each existing
 * row is refreshed from the result with the same drug_id, or has its stock zeroed when absent.
 * Otherwise result drugs not already listed are appended. In both paths the empty row ends up
 * last, any taboo drug triggers a taboo reload, and the summary is refreshed.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

// 监听药品搜索结果，更新药品
class DrugListUpdateObserver(private val activity: FenmeRenActivity) : Observer<Drug> {
    override fun onChanged(drug: Drug) {
        val searchResults = drug.list
        activity.getDrugList().remove(activity.emptyDrugBean)

        var tabooFound = false
        if (activity.isSearchingDrug) {
            for (drugItem in activity.getDrugList()) {
                // An item counted as contained by equality must also match by drug_id, or the
                // non-null assertion below fails.
                if (searchResults.contains(drugItem)) {
                    val searchResult = searchResults.firstOrNull {
                        it.drug_id == drugItem.drug_id
                    }!!
                    drugItem.dosage_unit = searchResult.dosage_unit
                    drugItem.conversion = searchResult.conversion
                    drugItem.special_drug = searchResult.special_drug
                    drugItem.special_drug_level = searchResult.special_drug_level
                    drugItem.price = searchResult.price
                    drugItem.stock = searchResult.stock
                    drugItem.dosage_unit = searchResult.dosage_unit
                    drugItem.dosage_unit_name = searchResult.dosage_unit_name
                    drugItem.dosage_num = searchResult.dosage_num
                    drugItem.is_taboo = searchResult.is_taboo
                    drugItem.replace_list = searchResult.replace_list
                    drugItem.is_national_standard = searchResult.is_national_standard
                    drugItem.conversion_rate_standard = searchResult.conversion_rate_standard
                } else {
                    // A row missing from the result keeps its other fields but has stock and
                    // dosage_num set to "0".
                    drugItem.stock = "0"
                    drugItem.dosage_num = "0"
                }
                if (!tabooFound && drugItem.is_taboo == 1) tabooFound = true
            }
            activity.getDrugList().add(activity.emptyDrugBean)
            activity.drugAdapter.setList(activity.getDrugList())
        } else {
            for (searchResult in searchResults) {
                // Drugs already in the list by equality are skipped; the empty row was removed
                // above and is added back after the loop.
                if (!activity.getDrugList().contains(searchResult)) {
                    activity.drugAdapter.addData(searchResult)
                }
                if (!tabooFound && searchResult.is_taboo == 1) tabooFound = true
            }
            activity.drugAdapter.addData(activity.emptyDrugBean)
        }

        if (tabooFound) {
            // isTabooChecked is cleared before the reload, and the check is sent with the
            // adapter's rows minus the empty row.
            activity.isTabooChecked = false
            activity.getViewModel().loadDrugTaboo(
                activity.drugType,
                activity.excludeEmptyDrug(activity.drugAdapter.data),
                false
            )
        }

        activity.updateDrugSummary(false)
    }
}
