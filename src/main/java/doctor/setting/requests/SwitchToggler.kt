/*
 * Acts as a success step that flips a switch once the request has completed.
 */
package doctor.setting.requests

import android.widget.Switch
import com.calriria.doctor.data.Empty

class SwitchToggler(private val switchView:Switch) : Function1<Empty, Unit> {
    override fun invoke(p1: Empty) {
        // This inverts whatever the switch currently shows.
        switchView.isChecked = !switchView.isChecked
    }
}
