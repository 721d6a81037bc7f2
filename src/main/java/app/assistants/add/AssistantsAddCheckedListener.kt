/*
 * Re-evaluates the activity's submit state whenever a compound button is toggled, whichever button
 * fired and whatever its new checked state.
 */
package app.assistants.add

import android.widget.CompoundButton
import com.calriria.doctor.ui.my.assistants.add.AssistantsAddActivity

class AssistantsAddCheckedListener(private val activity: AssistantsAddActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton?,
        isChecked: Boolean
    ) = activity.updateSubmitState()
}
