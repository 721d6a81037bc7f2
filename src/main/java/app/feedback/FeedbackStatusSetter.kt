/*
 * Stores a received Feedback in the view model's feedbackData value, replacing whatever it held.
 */
package app.feedback

import com.calriria.doctor.data.Feedback
import com.calriria.doctor.ui.feedback.FeedbackViewModel

class FeedbackStatusSetter(
    private val viewModel: FeedbackViewModel
) : (Feedback) -> Unit {
    override fun invoke(status: Feedback) {
        viewModel.feedbackData.value = status
    }
}
