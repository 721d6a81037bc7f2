/*
 * Receives loaded HomeData and publishes it on the view model's LiveData.
 */
package doctor.setting.requests

import com.calriria.doctor.data.HomeData
import com.calriria.doctor.ui.service.ServiceSettingViewModel

class HomeDataObserver(private val viewModel : ServiceSettingViewModel) : Function1<HomeData, Unit> {
    override fun invoke(p1: HomeData) {
        // Observers of homeDataLiveData get each new value as it is assigned.
        viewModel.homeDataLiveData.value=p1
    }
}
