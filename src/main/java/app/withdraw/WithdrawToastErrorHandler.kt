/*
 * Failure handler that only shows the exception message as a toast; unlike WithdrawErrorHandler it
 * never calls showError.
 */
package app.withdraw

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.account.withdraw.WithdrawViewModel
import kotlinx.coroutines.CoroutineScope

class WithdrawToastErrorHandler(private val viewModel: WithdrawViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: ResourceException) {
        viewModel.showToast(it.message)
    }
}
