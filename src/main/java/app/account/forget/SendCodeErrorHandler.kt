/*
 * Suspending error callback that passes the ResourceException's message to the view model's
 * showToast.
 */
package app.account.forget

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

class SendCodeErrorHandler(private val viewModel: ForgetPasswordViewModel) {

    suspend operator fun invoke(error: ResourceException) {
        viewModel.showToast(error.message)
    }
}
