/*
 * Loads set-meal data and per-meal recommendation info for the agency page. Each loader posts its
 * result to its own LiveData, and each `...View` property is the same object as its backing field.
 */
package com.calriria.doctor.ui.agency

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.repository.AgencyRepository

class AgencySetMealViewModel : AbsViewModel() {
    val setMealData: MutableLiveData<AgencySetMeal> = MutableLiveData<AgencySetMeal>()
    val setMealDataView: MutableLiveData<AgencySetMeal> = setMealData
    val recommendInfo: MutableLiveData<RecommendInfo> = MutableLiveData<RecommendInfo>()
    val recommendInfoView: MutableLiveData<RecommendInfo> = recommendInfo

    val agencyRepository by lazy {
        AgencyRepository.getInstance()
    }

    /**
     * Shows loading, an error toast and the page state; the failure callback is empty, so these
     * flags are the only error handling.
     */
    fun fetchSetMeal() {
        launchOnlySuccess({
            agencyRepository.getSetMealList()
        }, {
            setMealData.value = it
        }, {
        }, showLoading = true, showErrorToast = true, showPageState = true)
    }

    /**
     * Shows only the loading indicator. With no error toast, no page state and an empty failure
     * callback, a failed fetch leaves `recommendInfo` unchanged and shows nothing.
     */
    fun fetchRecommendData(pro_id: String, consult_id: String) {
        launchOnlySuccess({
            agencyRepository.getRecommendInfo(pro_id, consult_id)
        }, {
            recommendInfo.value = it
        }, {
        }, showLoading = true, showErrorToast = false, showPageState = false)
    }
}
