/*
 * Observer for the first change-phone screen. Each emission shows a string-resource toast and then
 * starts the fragment's resend timer, which is created on first use.
 */
package app.ui.listener

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.ResendCodeTimer
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneFirstFragment

class ChangePhoneFirstObserver(
    private val fragment: ChangePhoneFirstFragment
) : Observer<Empty> {
    override fun onChanged(t: Empty) {
        fragment.showToast(fragment.getString(2131887046))
        // The timer is built once and tied to tvSendSmsCode, then stored on the fragment so later
        // emissions reuse it.
        if (fragment.countDownTimer == null) {
            val tvSendSmsCode = fragment.findCachedViewById(R.id.tvSendSmsCode) as TextView
            fragment.countDownTimer = ResendCodeTimer(tvSendSmsCode)
        }
        // start is called on every emission, including the first one right after the timer is
        // created.
        fragment.countDownTimer?.start()
    }
}
