/*
 * Fetches the remaining send count and the patient list, then posts both to SendViewModel
 * LiveData.
 */
package app.jalterio.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.ui.home.article.send.SendViewModel

class FetchSendDataCoroutine(private val viewModel: SendViewModel) {

    suspend fun run() {
        CommonRepository.getInstance()
        val countEntity = ApiClient.service.getSendDoctorArticleTimes()
        val patientEntity = viewModel.repository.queryPatients(
            "",
            "",
            1,
            Int.MAX_VALUE
        )
        // postValue is used because this runs on Dispatchers.IO, and nothing is posted unless both
        // requests above return.
        viewModel.countData.postValue(countEntity.data.send_times)
        (viewModel.welveTra as MutableLiveData<WelveTra>).postValue(patientEntity.data)
    }
}
