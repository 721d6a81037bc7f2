/*
 * Success callback that publishes the received Empty on commitSuccess; assigning value needs the
 * main thread.
 */
package app.feedback

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.feedback.FeedbackViewModel

class SetThirdEmptyLambda(private val viewModel: FeedbackViewModel) : (Empty) -> Unit {

    override fun invoke(empty: Empty) {
        viewModel.commitSuccess.value = empty
    }
}
