/*
 * Refills the month adapter each time the age wheel moves, choosing the month list from the
 * wheel's new index alone.
 */
package app.popup.listeners

import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.view.spinnerwheel.AbstractWheel
import com.calriria.doctor.view.spinnerwheel.OnWheelChangedListener

class AgeWheelChangeListener(
    private val monthAdapter: AgeSelectPopup.MonthAdapter,
    private val popup: AgeSelectPopup
) : OnWheelChangedListener {
    override fun onChanged(
        wheel: AbstractWheel?,
        oldValue: Int,
        newValue: Int
    ) {
        // Index 3 or above clears the list, 0 gives popup.months, and 1, 2 or any negative index
        // gives popup.monthValues.
        if (newValue > 2) {
            monthAdapter.items = emptyList()
        } else {
            monthAdapter.items = if (newValue == 0) popup.months else popup.monthValues
        }
    }
}
