/*
 * Success callback that publishes the received Empty on rewardSuccess; assigning value needs the
 * main thread.
 */
package app.feedback

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.feedback.FeedbackViewModel

class SetEmptyResultLambda(private val viewModel: FeedbackViewModel) : (Empty) -> Unit {

    override fun invoke(empty: Empty) {
        viewModel.rewardSuccess.value = empty
    }
}
