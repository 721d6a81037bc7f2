/*
 * Requests one page of account log entries and publishes each successful result to logLiveData,
 * while a failure is reported as a toast with its message.
 */
package com.calriria.doctor.ui.my.account.log.list

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import app.api.ApiClient
import com.calriria.doctor.data.AccountLog
import com.calriria.doctor.repository.IncomeRepository

class AccountLogListViewModel : AbsViewModel() {
    val logLiveData = MutableLiveData<AccountLog>()

    fun loadLogs(page: Int, isLoadOrRefresh: Boolean) {
        // A true isLoadOrRefresh hides the dialog; for example loadLogs(2, true) sends page 2 with
        // pageNumber 20 and shows no dialog.
        launchOnlySuccess(
            {
                IncomeRepository.getInstance()
                ApiClient.apiService.getAccountLogList(
                    convertJsonRequestBody("page" to page, "pageNumber" to 20)
                )
            },
            {
                logLiveData.value = it
            },
            {
                showToast(it.message)
            },
            isShowDialog = !isLoadOrRefresh,
            isCancelable = !isLoadOrRefresh
        )
    }
}
