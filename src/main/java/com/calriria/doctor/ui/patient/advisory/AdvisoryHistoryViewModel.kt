/*
 * Loads one page of a patient's consultations into advisoryData, 20 rows at a time. A failure
 * shows a toast, and it shows the error page only for page 1, so a failed load-more keeps the rows
 * already shown. chatGroupData is exposed for the activity to observe.
 */
package com.calriria.doctor.ui.patient.advisory

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.ChatGroup

/**
 * A patient's consultations (问诊记录), 20 a page, and the chat group of the one opened.
 */
class AdvisoryHistoryViewModel : AbsViewModel() {

    val advisoryData = MutableLiveData<Advisory>()

    val chatGroupData = MutableLiveData<ChatGroup>()

    fun loadAdvisories(
        patientId: String,
        page: Int,
        showLoading: Boolean,
        hideOther: Boolean,
        showContent: Boolean
    ) {
        launchOnlySuccess({
            // The page size is fixed at 20 in the request body; the caller only chooses the page
            // number.
            ApiClient.service.getPatientConsultList(
                convertJsonRequestBody("patient_id" to patientId, "page" to page, "pageNumber" to 20)
            )
        }, {
            advisoryData.value = it
        }, {
            showToast(it.message ?: "")
            if (page == 1) showError()
        }, isShowLoading = showLoading, isShowLoadingHideOther = hideOther, isShowContent = showContent)
    }
}
