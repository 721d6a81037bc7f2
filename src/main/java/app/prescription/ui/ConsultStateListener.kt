/*
 * Writes a compound button's toggle into the fragment's prescription request: checked stores state
 * 1, unchecked stores state 2.
 */
package app.prescription.ui

import android.widget.CompoundButton
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class ConsultStateListener(
    private val fragment: PrescriptionSuggestFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(cb: CompoundButton, checked: Boolean) {

        fragment.prescriptionReq.state = if (checked) 1 else 2
    }
}
