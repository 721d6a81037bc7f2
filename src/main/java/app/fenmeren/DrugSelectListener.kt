/*
 * Adds a picked drug to the prescription list unless one with the same drug_id is already there.
 * The drug is inserted where the empty placeholder row sits, and the placeholder is kept last. A
 * drug with is_taboo == 1 is highlighted and starts a taboo check on the list without the
 * placeholder. Any other drug clears the highlight and, after the next layout, gets focus on its
 * dose field.
 */
package app.fenmeren

import android.view.View
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import app.ui.selector.ItemClickListener
import androidx.recyclerview.widget.RecyclerView

internal class DrugSelectListener(private val activity: FenmeRenActivity) : ItemClickListener<Drug.DrugBean> {

    override fun onItemClick(view: View, position: Int, data: Drug.DrugBean) {
        val drug = data as Drug.DrugBean
        // Only drug_id is compared, and the toast names the first match found.
        val duplicateDrugs = activity.mDrugAdapter.data.filter {
            it.drug_id == drug.drug_id
        }
        if (duplicateDrugs.isNotEmpty()) {
            activity.showToast(duplicateDrugs[0].generic_name + "重复了")
        } else {
            activity.isDrugChanged = true
            // Example: the list [A, empty] gives drugIndex 1. After insertion the list is [A, D,
            // empty] with lastIndex 2, so the placeholder is removed and appended again, staying
            // last.
            val drugIndex = activity.mDrugAdapter.data.indexOf(activity.emptyDrugBean)
            if (drug.is_taboo == 1) {
                // The new drug sits at drugIndex, so that row is both highlighted and recorded as
                // firstPosition.
                activity.firstPosition = drugIndex
                activity.isTabooChecked = false
                activity.mDrugAdapter.highlightPosition = drugIndex
            } else {
                activity.mDrugAdapter.highlightPosition = -1
            }
            activity.mDrugAdapter.addData(drugIndex, drug)

            // needsReset is set before the search text is cleared.
            activity.mKeyboardUtil.needsReset = true
            activity.mKeyboardEditText.setText("")
            if (drugIndex != activity.mDrugAdapter.data.lastIndex) {
                activity.mDrugAdapter.remove(activity.emptyDrugBean)
                activity.mDrugAdapter.addData(activity.emptyDrugBean)
            }
            if (drug.is_taboo == 1) {
                activity.viewModel.loadDrugTaboo(
                    activity.drugType,
                    activity.excludeEmptyDrug(activity.mDrugAdapter.data),
                    false
                )
            } else {
                activity.resetDrugList()
                activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.addOnGlobalLayoutListener(
                    FocusItemLayoutListener(activity, drugIndex)
                )
            }
        }
    }
}
