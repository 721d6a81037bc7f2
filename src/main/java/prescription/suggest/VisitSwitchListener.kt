/*
 * Keeps the visit switch, the request's is_visit flag and the groupVisit views in step.
 */
package prescription.suggest

import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class VisitSwitchListener(
    private val activity: PrescriptionSuggestActivity,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked stores 1 and shows the group; unchecked stores 0 and sets every view referenced
        // by the group to GONE.
        activity.prescriptionReq.is_visit = if (isChecked) 1 else 0
        activity.findViewById<Group>(R.id.groupVisit).isVisible = isChecked
    }
}
