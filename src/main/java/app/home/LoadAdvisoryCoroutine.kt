/*
 * Loads the customer service data for the home view model inside handleException. The data is
 * fetched on the IO dispatcher, passed through checkSuccess and posted to customerServiceLiveData.
 * Resource errors are shown as toasts, and the third lambda does nothing.
 */
package app.home

import app.api.ApiClient
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.ui.main.home.HomeViewModel
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAdvisoryCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.handleException({

            withContext(Dispatchers.IO) {
                val repository = AdvisoryRepository.instance
                Objects.requireNonNull(repository)
                // postValue is used because this runs on an IO thread, not the main thread.
                viewModel.customerServiceLiveData.postValue(
                    viewModel.checkSuccess(
                        ApiClient.service.getDoctorCustomerService()
                    )
                )
            }

        }, { ResourceErrorToastBlock(viewModel)(this, it) }, { })
    }

}
