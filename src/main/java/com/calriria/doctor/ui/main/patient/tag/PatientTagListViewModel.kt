/*
 * Fetches the doctor's patient label list through launchOnlySuccess and publishes a successful
 * result through the read-only tags LiveData. On failure it shows the error message as a toast.
 */
package com.calriria.doctor.ui.main.patient.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.repository.PatientRepository

class PatientTagListViewModel : AbsViewModel() {

    private val tagsMutable = MutableLiveData<PatientTag>()
    val tags: LiveData<PatientTag> = tagsMutable


    /**
     * showLoading is passed through as is, and useCache is passed as isShowLoadingHideOther.
     */
    fun loadTags(showLoading: Boolean, useCache: Boolean) {
        launchOnlySuccess(
            {
                PatientRepository.getInstance()
                ApiClient.service.getDoctorPatientLabelList()
            }, {
                tagsMutable.value = it
            },
            { e ->
                showToast(e.message)
            }, showLoading = showLoading, isShowLoadingHideOther = useCache, isShowContent = false
        )
    }
}
