/*
 * One-shot layout listener that resets the swipe buttons and the drug list, then scrolls to and
 * focuses the placeholder row, and finally unregisters itself.
 */
package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

internal class ScrollToLastDrugListener(private val activity: FenmeRenActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.resetSwipeButtons()
        activity.resetDrugList()

        // The placeholder row's index is looked up after the reset, so it reflects the list as it
        // is at this layout.
        val lastIndex = activity.mDrugAdapter.data.indexOf(activity.emptyDrugBean)
        activity.findViewById<RecyclerView>(R.id.drugRecycler).scrollToPosition(lastIndex)
        activity.focusDrugItem(lastIndex)

        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
    }
}
