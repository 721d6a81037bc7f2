package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * One-shot listener that focuses the pending herb's dose field once the list has been laid out, then
 * unregisters itself.
 */
class DrugListLayoutListener(
    private val activity: FenmeRenActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // If the row has no view yet, the focus request is skipped without error.
        activity.mDrugAdapter.getViewByPosition(activity.firstPosition, R.id.et_drug_use_level)?.requestFocus()
        activity.updateDrugSummary(false)
        // The pending focus request is consumed once the list has been laid out
        activity.firstPosition = -1
        // The adapter receives the already-reset -1, so it also clears its pending focus.
        activity.mDrugAdapter.focusPosition = activity.firstPosition
        (activity.findCachedViewById(R.id.drugRecycler) as RecyclerView).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
