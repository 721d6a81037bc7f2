/*
 * Success callback that ignores its Empty result and sets the view model's successLiveData to
 * true, so observers receive a success signal.
 */
package app.video.listener

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelViewModel

class ReceptionDaySavedLambda(private val viewModel: VideoReceptionPeriodDayModelViewModel) :
    (Empty) -> Unit {
    override fun invoke(unit: Empty) {
        // Assigning value rather than posting it means this callback must run on the main thread.
        viewModel.successLiveData.value = true
    }
}
