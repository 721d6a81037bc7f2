/*
 * Suspend error handler that shows a ResourceException's message as a toast through the view
 * model; the home loaders pass it as their error lambda.
 */
package app.home

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class ResourceErrorToastBlock(private val viewModel: HomeViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
