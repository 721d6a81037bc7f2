package app.callphone

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.chat.phone.CallPhoneActivity

/** The call was started: its time is kept for this consultation and the button is locked for 60 s. */
class EmptyResultObserver(private val activity: CallPhoneActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        CacheDiskStaticUtils.put(activity.cacheKey, System.currentTimeMillis().toString())
        activity.startCountdown(60 * 1000L)
    }
}
