/*
 * Clears any swiped-open drug row, reloads the list, and scrolls to the empty input row. It
 * scrolls once immediately and once more after the next layout, so the target holds after the
 * refresh changes the list.
 */
package app.fenmeren

import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class ScrollToNewDrugAction(private val activity: FenmeRenActivity) : () -> Unit {
    override fun invoke() {
        activity.clearSwipeState()
        activity.refreshDrugList()
        activity.mDrugAdapter.data.indexOf(activity.emptyDrugBean).also {
            // 清除拉开药材之后，自动滚动到输入药材的位置
            activity.findViewById<RecyclerView>(R.id.drugRecycler).scrollToPosition(it)
            activity.scrollToPositionAfterLayout(it)
        }
    }
}
