/*
 * Success callback that publishes the received Empty on commentSuccess; assigning value needs the
 * main thread.
 */
package app.feedback

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.feedback.FeedbackViewModel

class SetSecondEmptyLambda(private val viewModel: FeedbackViewModel) : (Empty) -> Unit {

    override fun invoke(empty: Empty) {
        viewModel.commentSuccess.value = empty
    }
}
