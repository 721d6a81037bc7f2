/*
 * Holds the inquiry settings state as LiveData that the activity observes, and starts loading
 * through sheet, which hands the work to InquirySettingLoadBlock via launchUI.
 */
package com.calriria.doctor.ui.inquiry.setting

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.data.InquirySheet
import com.calriria.doctor.repository.InquiryRepository
import inquiry.setting.InquirySettingLoadBlock

class InquirySettingViewModel : AbsViewModel() {

    val repository by lazy {
        InquiryRepository.getInstance()
    }

    val sheetAndInquiry = MutableLiveData<Pair<InquirySheet, Inquiry>>()
    /**
     * Same object as sheetAndInquiry, not a copy, so values set on either one reach the activity's
     * observer.
     */
    val sheetAndInquiryView: MutableLiveData<Pair<InquirySheet, Inquiry>> = sheetAndInquiry

    val emptyLiveData = MutableLiveData<Empty>()

    val inquiryLiveData = MutableLiveData<Inquiry>()

    val countLiveData = MutableLiveData<Int>()

    /**
     * 初始化加载
     */
    fun sheet(isLoad: Boolean) {
        if (isLoad) showLoading(true)
        launchUI(InquirySettingLoadBlock(this, isLoad))
    }
}
