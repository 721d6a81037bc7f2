/*
 * Fetches the settle summary list and publishes it in settleLiveData for the list screen to
 * observe.
 */
package com.calriria.doctor.ui.my.account.advance.list

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Settle
import app.api.ApiClient
import com.calriria.doctor.repository.IncomeRepository

/**
 * 预结算记录
 */
class AdvanceSettleListViewModel : AbsViewModel() {

    val settleLiveData = MutableLiveData<Settle>()

    /**
     * When true, as on refresh, launchOnlySuccess shows no loading indicator and no built-in error
     * toast. When false, as on the first load, it shows both.
     */
    fun loadSettle(isLoadOrRefresh: Boolean) {
        launchOnlySuccess({
            // the repository singleton is resolved before the request is sent
            IncomeRepository.instance
            ApiClient.apiService.getDoctorSettleAccountsSumList()
        }, succ = { settle ->
            settleLiveData.value = settle
        }, error = {
            showToast(it.message)
        }, showLoading = !isLoadOrRefresh, showToastOnError = !isLoadOrRefresh)
    }
}
