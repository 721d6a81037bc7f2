package question

import com.calriria.doctor.ui.advisory.question.QuestionViewModel
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/**
 * The questionnaire could not be loaded: the page shows its error state and the message.
 */
class QuestionErrorHandler(private val viewModel: QuestionViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showError()
        viewModel.showToast(e.message ?: "")
    }
}
