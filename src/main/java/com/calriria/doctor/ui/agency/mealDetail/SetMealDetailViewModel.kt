/*
 * Same shape as the agency detail model: a lazy AgencyRepository plus RecommendInfo LiveData,
 * where info and mutableInfo are one object.
 */
package com.calriria.doctor.ui.agency.mealDetail

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.repository.AgencyRepository

class SetMealDetailViewModel : AbsViewModel() {

    val repository by lazy { AgencyRepository.getInstance() }

    val mutableInfo = MutableLiveData<RecommendInfo>()

    val info = mutableInfo

}
