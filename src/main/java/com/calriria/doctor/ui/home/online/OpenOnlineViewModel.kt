/*
 * Loads one page of patients matching a name through HomeRepository and publishes the result on
 * patientData. Failures show a toast and the error state, and a fourth callback hides loading.
 */
package com.calriria.doctor.ui.home.online

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.HomeRepository

class OpenOnlineViewModel : AbsViewModel() {
    private val repository by lazy { HomeRepository.getInstance() }
    private val patientLiveData = MutableLiveData<WelveTra>()
    val patientData: MutableLiveData<WelveTra> = patientLiveData

    /**
     * Page size is fixed at 20, and the three flags go to launchOnlySuccess unchanged.
     */
    fun loadOnlinePatients(name: String, pageIndex: Int, apiMode: Boolean, useHn: Boolean, extraFlag: Boolean) {
        launchOnlySuccess(
            { repository.queryPatients(name, null, pageIndex, 20) },
            { patientLiveData.value = it },
            {
                showToast(it.message)
                showError()
            },
            { hideLoading() },
            useHn,
            apiMode,
            extraFlag
        )
    }
}
