/*
 * Callback that publishes a loaded SchedulingArea by assigning it to areaLiveData.value, which
 * LiveData only allows on the main thread.
 */
package solbetor.impl

import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorViewModel

class SchedulingAreaUpdateLambda(private val viewModel: SolbeTorViewModel) :
    (SchedulingArea) -> Unit {

    override fun invoke(area: SchedulingArea) {
        viewModel.areaLiveData.value = area
    }
}
