/*
 * Forwards the selected wheel index unchanged to the area popup's selectItem, with no filtering or
 * range check.
 */
package app.popup.listeners

import com.calriria.doctor.ui.popup.AreaSelectPopup
import com.calriria.doctor.view.spinnerwheel.OnItemSelectedListener

class AreaSelectWheelAltListener(private val popup: AreaSelectPopup) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) = popup.selectItem(index)
}
