/*
 * Holds the SMS notice list: noticeListLiveData is the writable side, and noticeList is the same
 * object exposed read-only for observers.
 */
package com.calriria.doctor.ui.service.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SmsNoticeList

class SmsNoticeSetupViewModel : AbsViewModel() {
    val noticeListLiveData: MutableLiveData<SmsNoticeList?> = MutableLiveData<SmsNoticeList?>()

    val noticeList: LiveData<SmsNoticeList?> = noticeListLiveData
}
