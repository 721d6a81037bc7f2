/*
 * A suspend coroutine block that ignores its scope and only hides the given view model's loading
 * indicator.
 */
package app.login

import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import kotlinx.coroutines.CoroutineScope

class HideLoadingLambda(private val viewModel: AssistantsLoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hideLoading()
    }
}
