/*
 * Fetches one page of doctor recommendation products for a status and publishes it on the LiveData
 * kept for that status. Each private MutableLiveData is exposed through a public property that
 * holds the same object, so observers of the public property see every value loadPage sets. On
 * failure a toast is shown and the failing status is posted on the error LiveData.
 */
package com.calriria.doctor.ui.my.recommend

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.repository.AgencyRepository

class RecommendViewModel : AbsViewModel() {
    private val repository: AgencyRepository by lazy {
        AgencyRepository.getInstance()
    }

    // 待支付
    private val pendingData = MutableLiveData<RecommendList>()
    val pendingLiveData: MutableLiveData<RecommendList> = pendingData

    // 已支付
    private val paidData = MutableLiveData<RecommendList>()
    val paidLiveData: MutableLiveData<RecommendList> = paidData

    // 已完成
    private val finishedData = MutableLiveData<RecommendList>()
    val finishedLiveData: MutableLiveData<RecommendList> = finishedData

    // 已作废
    private val discardedData = MutableLiveData<RecommendList>()
    val discardedLiveData: MutableLiveData<RecommendList> = discardedData

    // 出错时
    private val errorStatusData = MutableLiveData<Int>()
    val errorStatusLiveData: MutableLiveData<Int> = errorStatusData

    fun loadPage(
        status: Int,
        pageIndex: Int,
        showLoading: Boolean,
        isSearchEnabled: Boolean,
        cancelable: Boolean
    ) {
        // The trailing flags go to launchOnlySuccess as isSearchEnabled, showLoading, cancelable,
        // an order unlike loadPage's own parameters, so keep them matched when editing.
        launchOnlySuccess({
            // the repository is created before the request is sent
            repository
            // The body asks for 20 entries per page; RecommendFragment treats fewer than 20 as the
            // last page.
            ApiClient.service.getDoctorRecommendProductList(
                convertJsonRequestBody("status" to status, "page" to pageIndex, "pageNumber" to 20)
            )
        }, { data: RecommendList ->
            when (status) {
                1 -> {
                    pendingData.value = data
                }
                2 -> {
                    paidData.value = data
                }
                4 -> {
                    finishedData.value = data
                }
                5 -> {
                    discardedData.value = data
                }
            }
        }, {
            showToast(it.message)
            // Posting the status lets an observer tell which list failed.
            errorStatusData.value = status
        }, {
            showContent()
            hideLoading()
        }, isSearchEnabled, showLoading, cancelable)
    }
}
