/*
 * Fetches one inquiry's details by ID through InquiryRepository and publishes them to
 * inquiryInfoLiveData, which both detail activities observe. A failure shows its message as a
 * toast instead.
 */
package com.calriria.doctor.ui.inquiry.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.InquiryInfo
import com.calriria.doctor.repository.InquiryRepository

class InquireDetailViewModel : AbsViewModel() {

    val inquiryInfoLiveData = MutableLiveData<InquiryInfo>()

    fun loadDetail(inquiryId: Int, showLoading: Boolean) {
        launchOnlySuccess({
            InquiryRepository.instance.fetchInquiryInfo(inquiryId)
        }, {
            inquiryInfoLiveData.value = it
        }, {
            showToast(it.message)
        }, showError = true, showLoading = showLoading)
    }
}
