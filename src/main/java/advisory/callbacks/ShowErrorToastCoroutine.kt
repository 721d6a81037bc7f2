/*
 * Suspending error handler that shows the ResourceException's message as a toast through the view
 * model. The coroutine scope argument is not used.
 */
package advisory.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.advisory.AdvisoryViewModel
import kotlinx.coroutines.CoroutineScope

// 协程：处理错误 - toast提示
class ShowErrorToastCoroutine(private val viewModel: AdvisoryViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: ResourceException) {
        viewModel.showToast(error.message)
    }
}
