/*
 * One switch listener serves two screens, chosen by mode. Mode 0 writes is_return on the suggest
 * fragment's request and toggles its notice group. Any other mode writes state on the activity's
 * request.
 */
package app.prescription.ui

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

// Mode 0 serves the suggest fragment's return switch, any other mode the activity's state switch.
class CheckedChangeDispatcher(
    private val mode: Int,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The target must match the mode, or this cast throws.
                val suggestFragment = target as PrescriptionSuggestFragment
                // Checked maps to 1 and unchecked to 0. The notice group follows the same flag:
                // VISIBLE or GONE.
                suggestFragment.prescriptionReq.is_return = if (isChecked) 1 else 0
                val group = suggestFragment.findCachedViewById(R.id.groupNotice) as Group
                group.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = target as PrescriptionSuggestActivity
                // Here unchecked maps to 2, not 0, so the state is either 1 or 2.
                activity.prescriptionReq.state = if (isChecked) 1 else 2
            }
        }
    }
}
