/*
 * Observer for the second change-phone screen. Each emission shows a toast through the view model
 * and then starts the fragment's resend timer.
 */
package app.ui.listener

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.ResendCodeTimer
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneSecondFragment

class ChangePhoneSecondObserver(
    private val viewModel: ChangePhoneViewModel,
    private val fragment: ChangePhoneSecondFragment
) : Observer<Empty> {
    override fun onChanged(t: Empty) {
        // The toast goes through the view model here, while the first-screen observer calls the
        // fragment directly.
        viewModel.showToast(fragment.getString(2131887046))
        // The timer is created once per fragment and bound to tvSendSmsCode. Later emissions reuse
        // the stored instance.
        if (fragment.countDownTimer == null) {
            val tvSendSmsCode = fragment.findCachedViewById(R.id.tvSendSmsCode) as TextView
            fragment.countDownTimer = ResendCodeTimer(tvSendSmsCode)
        }
        fragment.countDownTimer?.start()
    }
}
