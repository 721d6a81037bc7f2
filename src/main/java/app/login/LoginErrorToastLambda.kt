/*
 * A suspend error handler that takes a scope and a ResourceException and shows the exception's
 * message as a toast on the view model.
 */
package app.login

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import kotlinx.coroutines.CoroutineScope

class LoginErrorToastLambda(private val viewModel: AssistantsLoginViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, cause: ResourceException) {
        viewModel.showToast(cause.message)
    }
}
