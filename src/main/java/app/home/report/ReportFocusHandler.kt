/*
 * Makes a row the adapter's selected row when it gains focus.
 */
package app.home.report

import android.view.View
import com.calriria.doctor.ui.home.report.ReportAdapter

class ReportFocusHandler(
    private val adapter: ReportAdapter,
    private val position: Int
) : (View, Boolean) -> Unit {

    override fun invoke(v: View, hasFocus: Boolean) {

        if (hasFocus && adapter.selectedPosition != position) {
            // The old position is kept so that both rows redraw. For example, moving from 2 to 5
            // refreshes rows 2 and 5.
            val temp = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(temp)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }
}
