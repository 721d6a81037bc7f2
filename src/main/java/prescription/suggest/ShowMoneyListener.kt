/*
 * Copies a toggle's state into prescriptionReq.show_money on every change: 1 when checked, 0 when
 * not. The button argument is ignored.
 */
package prescription.suggest

import android.widget.CompoundButton
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ShowMoneyListener(private val act: PrescriptionSuggestActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        act.prescriptionReq.show_money = if (checked) 1 else 0
    }
}
