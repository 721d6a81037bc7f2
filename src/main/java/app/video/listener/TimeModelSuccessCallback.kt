/*
 * On success, ignores the Empty result and sets the time-model view model's cycleEnabledLiveData
 * to true.
 */
package app.video.listener

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelViewModel

class TimeModelSuccessCallback(
    private val viewModel: VideoReceptionPeriodTimeModelViewModel
) : (Empty) -> Unit {

    override fun invoke(p1: Empty) {
        viewModel.cycleEnabledLiveData.value = true
    }
}
