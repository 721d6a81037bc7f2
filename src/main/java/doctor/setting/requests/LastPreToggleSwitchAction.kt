/*
 * Flips the wrapped Switch between checked and unchecked on each call with an Empty value.
 */
package doctor.setting.requests

import android.widget.Switch
import com.calriria.doctor.data.Empty

class LastPreToggleSwitchAction(private val switch: Switch) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        switch.isChecked = !switch.isChecked
    }
}
