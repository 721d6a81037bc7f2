/*
 * One-shot layout listener that focuses the dose field of the row at index, refreshes the drug
 * summary, and then unregisters itself.
 */
package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

internal class FocusItemLayoutListener(
    private val activity: FenmeRenActivity,
    private val index: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This is null when that row has no view after layout, and then no focus is requested.
        activity.mDrugAdapter.getViewByPosition(
            index,
            R.id.et_drug_use_level
        )?.requestFocus()
        activity.updateDrugSummary(false)
        // If this listener were left registered, it would refocus and refresh on every later
        // layout.
        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
    }
}
