/*
 * Mirrors a switch into the request's send_print_pre field: checked stores 1, unchecked stores 0,
 * with no other UI change.
 */
package prescription.suggest

import android.widget.CompoundButton
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class SendPrintSwitchListener(
    private val activity: PrescriptionSuggestActivity,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.prescriptionReq.send_print_pre = if (isChecked) 1 else 0
    }
}
