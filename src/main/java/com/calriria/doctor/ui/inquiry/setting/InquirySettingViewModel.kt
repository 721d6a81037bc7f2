package com.calriria.doctor.ui.inquiry.setting

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.data.InquirySheet
import com.calriria.doctor.repository.InquiryRepository

class InquirySettingViewModel : AbsViewModel() {

    val repository by lazy {
        InquiryRepository.getInstance()
    }

    val sheetAndInquiry = MutableLiveData<Pair<InquirySheet, Inquiry>>()
    val sheetAndInquiryView: MutableLiveData<Pair<InquirySheet, Inquiry>> = sheetAndInquiry

    val emptyLiveData = MutableLiveData<Empty>()

    val inquiryLiveData = MutableLiveData<Inquiry>()

    val countLiveData = MutableLiveData<Int>()

    /**
     * 初始化加载
     */
    fun sheet(isLoad: Boolean) {
        // Only a call with true shows and later hides the loading indicator. A call with false
        // updates quietly.
        if (isLoad) showLoading(true)
        launchUI {
            val inquiryAndSheet = repository.sheet()
            sheetAndInquiry.value = inquiryAndSheet
            // The empty flag comes only from the second element, so an empty inquiry list shows
            // the empty state even when the sheet loaded.
            emptyLiveData.value = Empty(inquiryAndSheet.second, inquiryAndSheet.second.isEmpty())
            if (isLoad) delayHidLoading()
        }
    }
}
