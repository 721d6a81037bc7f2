/*
 * Loads one page of income records, 20 per page, and publishes the result on settleLiveData;
 * failures show a toast with the error message.
 */
package com.calriria.doctor.ui.my.account.income.list

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Settle
import app.api.ApiClient

class IncomeViewModel : AbsViewModel() {
    val settleLiveData = MutableLiveData<Settle>()

    fun loadIncome(page: Int, isLoadOrRefresh: Boolean) {
        launchOnlySuccess(
            {
                ApiClient.apiService.getIncomeList(
                    convertJsonRequestBody(
                        "page" to page,
                        "pageNumber" to 20
                    )
                )
            },
            success = {
                settleLiveData.value = it
            },
            error = {
                showToast(it.message)
            },
            isShowPageLoading = !isLoadOrRefresh,
            isShowPageRestError = !isLoadOrRefresh
        )
    }
}
