/*
 * Error callback that passes the ResourceException's message to the view model's showToast.
 */
package app.feedback

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showErrorToastB(viewModel: FeedbackViewModel, e: ResourceException) {
    viewModel.showToast(e.message)
}
