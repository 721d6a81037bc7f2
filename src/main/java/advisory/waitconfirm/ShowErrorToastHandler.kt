/*
 * Error handler that only toasts the ResourceException message and leaves the view model's
 * LiveData untouched, unlike the handler that also posts an Empty.
 */
package advisory.waitconfirm

import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorToastHandler(private val viewModel: WaitConfirmViewModel) :
   suspend (CoroutineScope, com.elrivia.code.net.exception.ResourceException) -> Unit {
   override suspend fun invoke(scope : CoroutineScope, e : com.elrivia.code.net.exception.ResourceException) {
      viewModel.showToast(e.message)
   }
}
