/*
 * Holds the notice templates; _noticeTcmList and noticeTcmList are one MutableLiveData instance,
 * so writes reach observers.
 */
package com.calriria.doctor.ui.home.notice.select

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.NoticeTcmList

class SelectNoticeTemplateViewModel : AbsViewModel() {

    val _noticeTcmList = MutableLiveData<NoticeTcmList>()
    val noticeTcmList: MutableLiveData<NoticeTcmList> = _noticeTcmList

}
