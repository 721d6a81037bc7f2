/*
 * Failure handler for withdraw requests that shows the exception message as a toast, then switches
 * the view model to its error state with showError.
 */
package app.withdraw

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.account.withdraw.WithdrawViewModel
import kotlinx.coroutines.CoroutineScope

class WithdrawErrorHandler(private val viewModel: WithdrawViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: ResourceException) {
        viewModel.showToast(it.message)
        viewModel.showError()
    }
}
