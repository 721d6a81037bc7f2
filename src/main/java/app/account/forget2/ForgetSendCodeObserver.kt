/*
 * Reacts to a successful SMS send by showing a success toast and starting the resend countdown on
 * the tvSendSmsCode view. The timer is stored on the fragment and shared across sends.
 */
package app.account.forget2

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.ResendCodeTimer
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordFirstFragment

class ForgetSendCodeObserver(
    private val viewModel: ForgetPasswordViewModel,
    private val fragment: ForgetPasswordFirstFragment,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it as Empty?
        viewModel.showToast(fragment.getString(R.string.send_sms_success))
        // The timer is created only on the first send. Later sends call start on the same
        // instance, so there is never more than one timer per fragment.
        if (fragment.smsCountdown == null) {
            fragment.smsCountdown = ResendCodeTimer(fragment.findView<TextView>(R.id.tvSendSmsCode)!!)
        }
        fragment.smsCountdown?.start()
    }
}
