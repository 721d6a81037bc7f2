/*
 * Listens for a toggle and applies the checked state in one of two ways, chosen by the type given
 * at construction.
 */
package app.notice

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class CheckedChangeListener(
    private val type: Int,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        when (type) {
            // Type 0 expects a patient tag and copies the checked state into its selection flag; a
            // target of another class throws ClassCastException.
            0 -> (target as PatientTag.PatientTagBean).isSelected = z
            else -> {
                val activity = target as PrescriptionSuggestActivity
                // Any other type expects the prescription activity: checked maps to is_return 1
                // and shows groupNotice, unchecked maps to 0 and hides it.
                activity.prescriptionReq.is_return = if (z) 1 else 0
                activity.findViewById<Group>(R.id.groupNotice).visibility =
                    if (z) View.VISIBLE else View.GONE
            }
        }
    }
}
