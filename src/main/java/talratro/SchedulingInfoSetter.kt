/*
 * Function object that publishes loaded scheduling info to the view model's LiveData; setting
 * value must happen on the main thread.
 */
package talratro

import com.calriria.doctor.data.SchedulingInfo
import com.calriria.doctor.ui.home.scheduling.TalraTroViewModel

class SchedulingInfoSetter(private val viewModel: TalraTroViewModel) : (SchedulingInfo) -> Unit {
    override fun invoke(value: SchedulingInfo) {
        viewModel.schedulingInfoLiveData.value = value
    }
}
