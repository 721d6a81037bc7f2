/*
 * One-shot layout listener that, after the list is laid out, focuses the dose field of the row at
 * the activity's current swipePosition. It then unregisters itself, so later layouts leave focus
 * alone.
 */
package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class FocusAfterLayoutListener(private val activity: FenmeRenActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val swipePosition = activity.swipePosition
        val itemView = activity.drugAdapter.getViewByPosition(swipePosition, R.id.et_drug_use_level)
        itemView?.requestFocus()
        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
