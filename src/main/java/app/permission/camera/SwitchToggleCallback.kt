package app.permission.camera

import android.widget.Switch
import com.calriria.doctor.data.Empty
import app.chat.EventBus
import app.config.AppSession

class SwitchToggleCallback(private val switch: Switch): Function1<Empty, Unit>{
    /**
     * Flips the switch on each call, then asks listeners to reload doctor info.
     */
    override fun invoke(it: Empty) {
        switch.isChecked = !switch.isChecked
        // The session's doctor keeps the saved value: the settings screen reads it when it opens.
        AppSession.doctor?.let { AppSession.setDoctor(it.copy(close_recommend = if (switch.isChecked) 0 else 1)) }
        EventBus.get("REFRESH_DOCTOR_INFO").post("")
    }
}
