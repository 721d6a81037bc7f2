package ui.callbacks

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity

/**
 * REFRESH_DOCTOR_INFO (the certification changed): the screen is rebuilt, which loads the record
 * again.
 */
internal class RefreshInfoObserver(private val activity: AuthDetailActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (!activity.isFinishing) activity.recreate()
    }
}
