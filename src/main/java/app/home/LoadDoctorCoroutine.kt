/*
 * Loads the doctor for the home screen. It shows loading, then fetches and posts the doctor on the
 * IO dispatcher and shows content. Resource errors become toasts, and the third lambda hides
 * loading.
 */
package app.home

import com.calriria.doctor.ui.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDoctorCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.showLoading(false)
        viewModel.handleException({

            withContext(Dispatchers.IO) {
                val dr = viewModel.homeRepository.fetchDoctor()
                viewModel.doctorLiveData.postValue(dr)
            }
            // Runs after withContext has returned, so it follows the doctor post.
            viewModel.showContent()

        }, { ResourceErrorToastBlock(viewModel)(this, it) }, { viewModel.hideLoading() })
    }

}
