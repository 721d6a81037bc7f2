/*
 * Copies a checkbox state into the request's send_print_pre field: 1 when checked, 0 when
 * unchecked. No view is refreshed.
 */
package app.prescription.ui

import android.widget.CompoundButton
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class SendPrintCheckedListener(private val fragment: PrescriptionSuggestFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        fragment.prescriptionReq.send_print_pre = if (isChecked) 1 else 0
    }
}
