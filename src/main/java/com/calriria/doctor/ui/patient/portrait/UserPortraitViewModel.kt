/*
 * Holds the summary and portrait results for UserPortraitActivity: loadPortrait() posts a JSON
 * body with start_time and end_time to the userPortrait API and stores a successful result in
 * portrait, while failures are shown as a toast. The activity fills summary itself.
 */
package com.calriria.doctor.ui.patient.portrait

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PortraitData
import com.calriria.doctor.data.SummaryInfo
import com.calriria.doctor.repository.PatientRepository

internal class UserPortraitViewModel : AbsViewModel() {

    private val summaryLiveData = MutableLiveData<SummaryInfo>()

    /**
     * Exposed as MutableLiveData, not LiveData, which lets the activity assign summary.value
     * directly.
     */
    val summary = summaryLiveData

    private val portraitLiveData = MutableLiveData<PortraitData>()

    val portrait = portraitLiveData

    fun loadPortrait(startTime: String, endTime: String) {
        launchOnlySuccess({
            fetchPortrait(startTime, endTime)
        }, {
            portraitLiveData.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true, isShowErrorToast = false)
    }

    private suspend fun fetchPortrait(start: String, end: String): IResource<PortraitData> {
        // obtain the shared repository instance
        PatientRepository.getInstance()
        return ApiClient.service.userPortrait(
            convertJsonRequestBody(
                "start_time" to start,
                "end_time" to end
            )
        )
    }

}
