/*
 * Suspend error callback that shows the ResourceException's message as a toast through the held
 * BankViewModel, leaving the CoroutineScope argument unused.
 */
package app.bank.request

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.account.bank.BankViewModel
import kotlinx.coroutines.CoroutineScope

class BankErrorToastHandler(private val viewModel: BankViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
