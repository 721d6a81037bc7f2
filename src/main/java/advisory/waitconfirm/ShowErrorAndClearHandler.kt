/*
 * Error handler that toasts the ResourceException message and then posts a new Empty to
 * emptyLiveData, so the view model's observers still get notified after a failed request.
 */
package advisory.waitconfirm

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorAndClearHandler(private val viewModel: WaitConfirmViewModel) :
   suspend (CoroutineScope, com.elrivia.code.net.exception.ResourceException) -> Unit {
   override suspend fun invoke(scope : CoroutineScope, e : com.elrivia.code.net.exception.ResourceException) {
      viewModel.showToast(e.message)
      viewModel.emptyLiveData.value = Empty()
   }
}
