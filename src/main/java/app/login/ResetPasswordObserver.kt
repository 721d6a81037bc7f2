package app.login

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.LoginData
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.view.edittext.ClearEditText

/**
 * A password was reset (ForgetPassword posts RESET_PASSWORD_SUCCESS): the phone and the new
 * password are filled in and the password login mode is shown.
 */
class ResetPasswordObserver(private val activity: LoginActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as? LoginData ?: return
        activity.findViewById<ClearEditText>(R.id.etPhone).setText(data.phone)
        activity.findViewById<ClearEditText>(R.id.etPassword).setText(data.password)
        if (activity.loginMode == 2) {
            activity.switchLoginMode(1)
        }
        activity.updateLoginButtonState()
    }
}
