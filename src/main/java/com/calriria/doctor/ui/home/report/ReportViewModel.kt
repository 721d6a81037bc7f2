/*
 * Holds the complaint-list and submit-result LiveData that ReportActivity observes, each exposed
 * under a second name for the same object, plus a repository created on first access.
 */
package com.calriria.doctor.ui.home.report

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.ReportList
import com.calriria.doctor.repository.HomeRepository

class ReportViewModel : AbsViewModel() {

    val repository by lazy {
        HomeRepository.getInstance()
    }

    val reportListData = MutableLiveData<ReportList>()
    val reportListLiveData = reportListData

    val submitResultData = MutableLiveData<Empty>()
    val submitResultLiveData = submitResultData

}
