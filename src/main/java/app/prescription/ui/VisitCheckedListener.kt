/*
 * Keeps the request's is_visit field and the visibility of the visit view group in step with a
 * checkbox.
 */
package app.prescription.ui

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class VisitCheckedListener(private val fragment: PrescriptionSuggestFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        with(fragment){
            // Checked stores 1 and shows the group. Unchecked stores 0 and hides the group with
            // GONE, so it takes no layout space.
            prescriptionReq.is_visit = if (isChecked) 1 else 0
            (`_$_findCachedViewById`(R.id.groupVisit) as Group).visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
