/*
 * Holds the inquiry list state. loadInquiries fetches the inquiry sheet list from the API with a
 * JSON request body and posts a successful result to inquiryData. On failure it shows the error
 * state and a toast with the exception message.
 */
package com.calriria.doctor.ui.inquiry.list

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBodyNoNull
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.repository.InquiryRepository

class InquiryListViewModel : AbsViewModel() {

    val inquiryData = MutableLiveData<Inquiry>()

    val emptyData = MutableLiveData<Empty>()
    fun loadInquiries(isHideOther: Boolean) {
        launchOnlySuccess({
            //初始化仓库实例
            InquiryRepository.getInstance()
            ApiClient.apiService.getInquirySheetList(convertJsonRequestBodyNoNull())
        }, {
            inquiryData.value = it
        }, {
            showError()
            showToast(it.message)
        }, {}, true, isHideOther)
    }
}
