/*
 * Holds a lazily obtained AgencyRepository and the AgencyInfo LiveData; info is the same
 * MutableLiveData object as mutableInfo, not a read-only view.
 */
package com.calriria.doctor.ui.agency.agencyDetail

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AgencyInfo
import com.calriria.doctor.repository.AgencyRepository

class AgencyDetailViewModel : AbsViewModel() {

    val repository by lazy { AgencyRepository.getInstance() }

    val mutableInfo = MutableLiveData<AgencyInfo>()

    val info = mutableInfo

}
