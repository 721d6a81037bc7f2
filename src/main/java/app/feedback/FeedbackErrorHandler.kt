/*
 * Handles a failed feedback request by passing the exception message to the view model's
 * showToast, then calling showError.
 */
package app.feedback

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.feedback.FeedbackViewModel

class FeedbackErrorHandler(
    private val viewModel: FeedbackViewModel
) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
        viewModel.showError()
    }
}
