package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * One-shot listener that focuses the search field of the given row after layout, then removes
 * itself.
 */
class DrugFocusLayoutListener(
    private val activity: FenmeRenActivity,
    private val position: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Does nothing if that row has no bound view.
        activity.mDrugAdapter.getViewByPosition(position, R.id.et_drug_name)?.requestFocus()
        (activity.findCachedViewById(R.id.drugRecycler) as RecyclerView).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
