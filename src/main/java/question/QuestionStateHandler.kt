package question

import com.calriria.doctor.data.Question
import com.calriria.doctor.ui.advisory.question.QuestionViewModel

/**
 * Hands the loaded questionnaire to the screen's list (QuestionViewModel.question).
 */
class QuestionStateHandler(private val viewModel: QuestionViewModel) : (Question) -> Unit {
    override fun invoke(question: Question) {
        viewModel.question.value = question
    }
}
