/*
 * Click action for one scheduling area row: hands the bean captured at construction to the
 * adapter's selectedListener whenever the row's ConstraintLayout is clicked.
 */
package app.scheduling.binding

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.ui.home.scheduling.adapter.SchedulingAreaAdapter

class SchedulingAreaClickAction(
    private val adapter: SchedulingAreaAdapter,
    private val item: SchedulingArea.SchedulingAreaBean
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        adapter.selectedListener.invoke(item)
    }
}
