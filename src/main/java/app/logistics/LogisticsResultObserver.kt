/*
 * A function from Logistics to Unit that stores each result it receives in the view model's
 * logisticsData value.
 */
package app.logistics

import com.calriria.doctor.data.Logistics
import com.calriria.doctor.ui.home.logistics.LogisticsViewModel

class LogisticsResultObserver(
    val viewModel: LogisticsViewModel,
) : Function1<Logistics, Unit> {
    override fun invoke(it: Logistics) {
        viewModel.logisticsData.value = it
    }
}
