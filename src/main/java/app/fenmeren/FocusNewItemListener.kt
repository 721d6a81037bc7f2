/*
 * One-shot layout listener that, after the next layout, focuses the name field of the row at the
 * given position when that row's view exists, then removes itself from the recycler's observer.
 */
package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class FocusNewItemListener(
    private val activity: FenmeRenActivity,
    private val position: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val itemView = activity.drugAdapter.getViewByPosition(position, R.id.et_drug_name)
        itemView?.requestFocus()
        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
