/*
 * Loads the doctor's current default inquiry sheet and publishes it through
 * selectedInquiryLiveData, which the settings screen observes.
 */
package com.calriria.doctor.ui.inquiry.default_

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.repository.InquiryRepository

class InquiryDefaultViewModel : AbsViewModel() {

    val inquiryLiveData = MutableLiveData<Inquiry>()
    val selectedInquiryLiveData = MutableLiveData<Inquiry>()

    val emptyLiveData = MutableLiveData<Empty>()

    /**
     * On success only selectedInquiryLiveData changes; on failure a toast shows the error message
     * and no LiveData is set.
     */
    fun loadInquiry(showLoading: Boolean) {
        launchOnlySuccess({
            InquiryRepository.instance
            ApiClient.service.getDefaultInquirySheet()
        }, {
            selectedInquiryLiveData.value = it
        }, {
            showToast(it.message)
        }, showError = true, showLoading = showLoading)
    }
}
