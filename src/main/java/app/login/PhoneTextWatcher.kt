package app.login

import android.text.Editable
import android.text.TextWatcher
import com.calriria.doctor.ui.account.login.LoginActivity

/**
 * The phone field has no edit listener of its own, so every change re-checks whether the login
 * button can be enabled.
 */
class PhoneTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.updateLoginButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
