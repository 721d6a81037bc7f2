/*
 * Holds patient-screen state in LiveData and fills it from PatientRepository through
 * AbsViewModel's launchOnlySuccess. Each request method hands it three things: a fetch block, a
 * handler that receives the reply, and a handler that receives the error. getWelveTra publishes
 * its reply to welveTraLiveData, and remindPatient toasts a confirmation and stores its reply
 * privately. Loading and toast flags from callers are forwarded to launchOnlySuccess.
 */
package com.calriria.doctor.ui.main.patient

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.PatientRepository
import app.patient3.FetchPatientListCoroutine
import app.patient3.SetWelveTraLambda
import app.patient3.ShowErrorToastCoroutine
import app.patient3.ToastErrorCoroutine

class PatientViewModel : AbsViewModel() {

    val welveTraLiveData = MutableLiveData<WelveTra>()
    /**
     * Same object as welveTraLiveData, so a value set through either name reaches observers of
     * both.
     */
    val welveTraData: MutableLiveData<WelveTra> = welveTraLiveData

    val remindLiveData = MutableLiveData<Empty>()
    val remindData: MutableLiveData<Empty> = remindLiveData

    val pageLiveData = MutableLiveData<Int>()
    val pageData: MutableLiveData<Int> = pageLiveData

    private val remindSuccess = MutableLiveData<Empty>()

    /**
     * Not read by getWelveTra, whose own page parameter shadows this property.
     */
    var page = 1

    /**
     * Created on first access, so the repository singleton is fetched only when a request first
     * uses it.
     */
    val repository by lazy {
        PatientRepository.getInstance()
    }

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
        // isRefresh is forwarded as isShowLoadingHideOther, and isShowToast and isShowDialog pass
        // through unchanged.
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
            // Uses setValue, so this handler must run on the main thread.
            welveTraLiveData.value = it
        }, {
            showToast(it.message)
        }, isShowDialog = isShowDialog, isShowToast = isShowToast, isShowLoadingHideOther = isRefresh)
    }

    fun remindPatient(patientId: String){
        // isShowToast is passed as false, while both handlers call showToast themselves.
        launchOnlySuccess({
            PatientRepository.getInstance().remindPatient(patientId)
        },{
            showToast("系统已提醒患者复诊")
            remindSuccess.value = it
        }, {
            showToast(it.message)
        }, isShowToast = false)
    }

    /**
     * One page (viewModel.page, 20 rows) of the visible patients matching the name and filters.
     * isLoading shows the page's loading state and, on failure, its error state; liveDialog shows
     * the loading over the list. The observer advances page.
     */
    fun queryPatients(
        real_name: String,
        agree_time_end: String,
        agree_time_start: String,
        agree_times: Int,
        prescription_times: Int,
        drug_times: Int,
        isLoading: Boolean = true,
        liveDialog: Boolean = false
    ) {
        // Page and page size are passed as the literals 1 and 20.
        val fetch = FetchPatientListCoroutine(
            this, real_name, agree_time_start, agree_time_end, agree_times, prescription_times, drug_times, 1, 20
        )
        // The loading indicator shows when either flag is set; for example, isLoading=false with
        // liveDialog=true gives isShowLoading=true and isShowLoadingHideOther=false.
        launchOnlySuccess({ fetch() }, SetWelveTraLambda(this), {
            // With isLoading the error goes to ShowErrorToastCoroutine, otherwise to
            // ToastErrorCoroutine.
            if (isLoading) ShowErrorToastCoroutine(this@PatientViewModel)(it) else ToastErrorCoroutine(this@PatientViewModel)(it)
        }, isShowLoading = isLoading || liveDialog, isShowLoadingHideOther = isLoading)
    }

}
