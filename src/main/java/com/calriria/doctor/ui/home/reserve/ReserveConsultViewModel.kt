/*
 * Holds reservation data for the consult screen as LiveData. It exposes a combined pair of time
 * list and optional reservation list, and a separate reservation list. fetchReserveList loads that
 * list from the shared repository.
 */
package com.calriria.doctor.ui.home.reserve

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ReserveList
import com.calriria.doctor.data.ReserveTimeList
import com.calriria.doctor.repository.ReserveRepository

class ReserveConsultViewModel : AbsViewModel() {
    val repository: ReserveRepository by lazy { ReserveRepository.getInstance() }
    val mutableReserveTimeAndListData = MutableLiveData<Pair<ReserveTimeList, ReserveList?>>()
    val reserveTimeAndListData: MutableLiveData<Pair<ReserveTimeList, ReserveList?>> = mutableReserveTimeAndListData
    val mutableReserveListLiveData = MutableLiveData<ReserveList>()
    val reserveListLiveData: MutableLiveData<ReserveList> = mutableReserveListLiveData

    /**
     * Loads with a loading dialog. On success it posts the result to reserveListLiveData, and on
     * failure it toasts the error message.
     */
    fun fetchReserveList(reg_setting_id: String) {
        launchOnlySuccess({
            repository.fetchReserveList(reg_setting_id)
        }, {
            mutableReserveListLiveData.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = true, isShowToast = false)
    }

}
