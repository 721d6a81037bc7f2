package app.permission.camera

import android.widget.Switch
import com.calriria.doctor.data.Empty
import app.chat.EventBus

class SwitchToggleCallback(private val switch: Switch): Function1<Empty, Unit>{
    /**
     * Flips the switch on each call, then asks listeners to reload doctor info.
     */
    override fun invoke(it: Empty) {
        switch.isChecked = !switch.isChecked
        EventBus.get("REFRESH_DOCTOR_INFO").post("")
    }
}
