/*
 * Exposes hiding the login view model's loading indicator as a suspend call.
 */
package app.login

import com.calriria.doctor.ui.account.login.LoginViewModel

class LoginHideLoadingAction(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        viewModel.hideLoading()
    }
}
