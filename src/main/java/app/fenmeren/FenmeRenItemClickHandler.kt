package app.fenmeren

import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * 作用：处方笺编辑页面 - 移除药品行并检查禁忌
 */
class FenmeRenItemClickHandler(private val activity: FenmeRenActivity) : (Int) -> Unit {

    override fun invoke(i: Int) {
        // Out-of-range positions return before any flag is set.
        if (i < 0 || i >= activity.drugList.size) {
            return
        }
        // the row's dose still being typed is settled first, as 清空药方 does, so its panel goes with it
        activity.currentFocus?.clearFocus()

        activity.isDrugChanged = true
        activity.resetSwipeButtons()
        activity.refreshDrugList()
        // Only when is_taboo == 1 is isTabooChecked cleared and the taboo check rerun.
        if ((activity.mDrugAdapter.getItem(i) as Drug.DrugBean).is_taboo == 1) {
            activity.mDrugAdapter.removeAt(i)
            activity.isTabooChecked = false
            val list = activity.excludeEmptyDrug(activity.mDrugAdapter.data)
            // Skipped when no non-empty drug remains.
            if (list.isNotEmpty()) {
                activity.viewModel.loadDrugTaboo(activity.drugType, list, false)
            }
        } else activity.mDrugAdapter.removeAt(i)
        activity.updateDrugSummary(false)
    }

}
