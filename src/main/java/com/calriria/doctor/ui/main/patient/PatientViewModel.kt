package com.calriria.doctor.ui.main.patient

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.PatientRepository

class PatientViewModel : AbsViewModel() {

    private val _patientLiveData = MutableLiveData<WelveTra>()
    val welveTraData: MutableLiveData<WelveTra> = _patientLiveData

    private val _remindLiveData = MutableLiveData<Empty>()
    val remindData: MutableLiveData<Empty> = _remindLiveData

    private val _pageLiveData = MutableLiveData<Int>()
    val pageData: MutableLiveData<Int> = _pageLiveData

    private val remindSuccess = MutableLiveData<Empty>()

    var page = 1

    /**
     * The repository instance is fetched on the first request, not when the view model is built.
     */
    val repository by lazy {
        PatientRepository.getInstance()
    }

    /**
     * Every filter defaults to an empty string or 0, and paging starts at page 1 with 20 rows per
     * request.
     */
    fun getWelveTra(
        real_name: String = "",
        agree_time_start: String = "",
        agree_time_end: String = "",
        type: Int = 0,
        status: Int = 0,
        sort: Int = 0,
        page: Int = 1,
        pageSize: Int = 20,
        isShowToast: Boolean = false,
        isShowDialog: Boolean = false,
        isRefresh: Boolean = false
    ) {
        launchOnlySuccess({
            repository.getWelveTra(
                real_name,
                agree_time_start,
                agree_time_end,
                type,
                status,
                sort,
                page,
                pageSize
            )
        }, {
            // Each success replaces the previous value, so observers only ever see the latest
            // response.
            _patientLiveData.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = isShowDialog, isShowToast = isShowToast, isRefresh = isRefresh)
    }

    fun remindPatient(patientId: String){
        launchOnlySuccess({
            PatientRepository.getInstance().removePatient(patientId)
        },{
            showToast("系统已提醒患者复诊")
            remindSuccess.value = it
        }, {
            showToast(it.message)
        }, isShowToast = false)
    }

}
