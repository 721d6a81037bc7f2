/*
 * Responds to the fee switch. Turning it on from the off state preselects the maximum fee and
 * shows it. Then the open state is saved, and both the fee views and the web views are refreshed.
 */
package quavenia

import android.widget.CompoundButton
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity

class FeeSwitchListener(private val activity: AfterQuaveNiaActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only an off-to-on change resets the fee; switching off keeps the current selection.
        if (!activity.isOpen && isChecked) {
            activity.selectedFee = activity.maxFee
            (activity.findCachedViewById(R.id.tvFee) as TextView).text =
                activity.getString(2131886707, activity.selectedFee.toDouble())
        }
        // This must come before updateWebViews, which reads activity.isOpen, while updateFeeViews
        // gets isChecked directly.
        activity.isOpen = isChecked
        activity.updateFeeViews(
            !activity.isFromPicture,
            isChecked,
            activity.selectedFee,
            activity.doseDay,
            activity.doseTimes
        )
        activity.updateWebViews(
            !activity.isFromPicture,
            activity.isOpen,
            activity.webContent
        )
    }
}
