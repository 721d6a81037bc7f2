/*
 * Handles a failed request by putting the view model into its error state and then showing a toast
 * with the exception's message, in that order.
 */
package app.question

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.question.QuestionViewModel
import kotlinx.coroutines.CoroutineScope

internal class ErrorHandler(private val viewModel: QuestionViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope, exception: ResourceException) {
        viewModel.run {
            showError()
            showToast(exception.message)
        }
    }
}
