/*
 * Suspending error callback that shows the ResourceException's message as a toast through the view
 * model.
 */
package app.account.forget

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

class ResetErrorHandler(private val viewModel: ForgetPasswordViewModel) {

    suspend operator fun invoke(error: ResourceException) {
        viewModel.showToast(error.message)
    }
}
