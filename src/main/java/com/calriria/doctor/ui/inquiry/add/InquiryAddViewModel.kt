/*
 * Holds the two nullable LiveData streams that the inquiry edit screen observes: the save result
 * and the loaded inquiry info.
 */
package com.calriria.doctor.ui.inquiry.add

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.InquiryInfo

class InquiryAddViewModel : AbsViewModel() {

    val saveResult = MutableLiveData<Empty?>()

    val inquiryInfo = MutableLiveData<InquiryInfo?>()
}
