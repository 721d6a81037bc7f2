/*
 * On a login failure, hides the loading indicator first and then toasts the exception's message.
 */
package app.login

import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel

class ShowLoginErrorCoroutine(private val viewModel: AssistantsLoginViewModel) {

    fun handle(e: Throwable) {
        viewModel.hideLoading()
        viewModel.showToast(e.message)
    }
}
