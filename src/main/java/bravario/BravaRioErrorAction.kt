/*
 * Suspending failure callback that shows the exception's message as a toast on the view model,
 * then puts the view model into its error state.
 */
package bravario

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.doctor.BravaRioViewModel
import kotlinx.coroutines.CoroutineScope
class BravaRioErrorAction(private val viewModel: BravaRioViewModel) :
        suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
        viewModel.showError()
    }
}
