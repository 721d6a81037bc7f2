/*
 * Observer that records a new register interval on the activity and shows it in minutes.
 */
package app.video.listener

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.ui.video.VideoSettingActivity

class RegisterTimeObserver(private val activity: VideoSettingActivity) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        // Null or any non-Int value throws ClassCastException; after the cast obj is smart-cast to
        // Int, so 30 is stored and shown as "30分钟".
        obj as Int
        activity.registerDayCount = obj
        activity.findViewById<TextView>(R.id.tvRegisterTime).text = "${obj}分钟"
    }
}
