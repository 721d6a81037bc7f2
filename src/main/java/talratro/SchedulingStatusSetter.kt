/*
 * Publishes the Empty result of a status update to the view model's LiveData, which must be set on
 * the main thread.
 */
package talratro

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.scheduling.TalraTroViewModel

class SchedulingStatusSetter(private val viewModel: TalraTroViewModel) : (Empty) -> Unit {
    override fun invoke(value: Empty) {
        viewModel.emptyLiveData.value = value
    }
}
