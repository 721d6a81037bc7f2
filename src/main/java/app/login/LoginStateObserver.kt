package app.login

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.account.login.LoginViewModel

/**
 * The login code was sent (LoginEmptyCallback posts to emptyResult): says so and starts the
 * 60 s resend countdown on the send button.
 */
class LoginStateObserver(
    private val viewModel: LoginViewModel,
    private val activity: LoginActivity
) : Observer<Empty?> {
    override fun onChanged(value: Empty?) {
        viewModel.showToast(activity.getString(2131887046))
        activity.sendSmsCodeTimer.start()
    }
}
