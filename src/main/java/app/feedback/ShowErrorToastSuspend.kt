/*
 * Error callback that shows the ResourceException's message as a toast through the view model.
 */
package app.feedback

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showErrorToast(viewModel: FeedbackViewModel, e: ResourceException) {
    viewModel.showToast(e.message)
}
