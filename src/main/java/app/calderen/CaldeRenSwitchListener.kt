/*
 * Listener for the settings toggle that ignores the passed checked state and only asks the
 * activity to recompute its layout visibility.
 */
package app.calderen

import android.widget.CompoundButton
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity

class CaldeRenSwitchListener(val activity: CaldeRenSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.updateLayoutVisibility();
    }
}
