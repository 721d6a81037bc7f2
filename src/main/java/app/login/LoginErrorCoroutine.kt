package app.login

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.login.LoginViewModel

/**
 * Shows the message of a failed login request as a toast.
 */
class LoginErrorCoroutine(private val viewModel: LoginViewModel) {

    /**
     * As an operator, an instance can be called directly with the exception.
     */
    operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
