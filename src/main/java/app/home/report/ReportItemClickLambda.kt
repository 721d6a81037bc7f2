/*
 * Handles a tap on a report row by selecting it, redrawing the old and new selected rows, and then
 * calling the adapter's click listener.
 */
package app.home.report

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.Report
import com.calriria.doctor.ui.home.report.ReportAdapter

class ReportItemClickLambda(
    private val adapter: ReportAdapter,
    private val position: Int,
    private val item: Report
) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {

        // Tapping the row that is already selected returns early, so the listener fires only when
        // the selection changes.
        if (adapter.selectedPosition == position) return
        val temp = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(temp)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.clickListener.invoke(item, position)
    }
}
