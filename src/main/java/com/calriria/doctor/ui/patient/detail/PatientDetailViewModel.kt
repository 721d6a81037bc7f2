/*
 * Holds the state of one patient's detail page, fetched from the patient and advisory repositories
 * and the API service. Each action starts one request through the base view model's launch helpers
 * and writes the result into its MutableLiveData, which the screen observes through the read-only
 * getter beside it. loadPatientDetail runs two requests in order and publishes only when both
 * succeed.
 */
package com.calriria.doctor.ui.patient.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.data.Consult
import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.PatientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class PatientDetailViewModel : AbsViewModel() {

    /**
     * Written by both loadPatientDetail and fetchPatientInfo, so observers of patientInfoLiveData
     * fire for either load; each getter returns the same object typed as LiveData.
     */
    val patientInfo = MutableLiveData<PatientInfo>()
    val patientInfoLiveData: LiveData<PatientInfo> get() = patientInfo
    val consultMedicalList = MutableLiveData<ConsultMedicalList>()
    val consultMedicalListLiveData: LiveData<ConsultMedicalList> get() = consultMedicalList

    val consult = MutableLiveData<Consult>()
    val consultLiveData: LiveData<Consult> get() = consult

    /**
     * Obtained on first access, so the first call that uses the repository creates it.
     */
    val repository by lazy { PatientRepository.getInstance() }

    /**
     * Empty results only signal success; removePatient posts to cancelResult, not here.
     */
    val deleteResult = MutableLiveData<Empty>()
    val deleteResultLiveData: LiveData<Empty> get() = deleteResult

    val chatGroup = MutableLiveData<ChatGroup>()
    val chatGroupLiveData: LiveData<ChatGroup> get() = chatGroup

    val caldeRenResult = MutableLiveData<Empty>()
    val caldeRenResultLiveData: LiveData<Empty> get() = caldeRenResult

    val welveTra = MutableLiveData<WelveTra>()
    val welveTraLiveData: LiveData<WelveTra> get() = welveTra

    val blockResult = MutableLiveData<Empty>()
    val blockResultLiveData: LiveData<Empty> get() = blockResult

    val cancelResult = MutableLiveData<Empty>()
    val cancelResultLiveData: LiveData<Empty> get() = cancelResult

    val finishResult = MutableLiveData<Empty>()
    val finishResultLiveData: LiveData<Empty> get() = finishResult

    val count = MutableLiveData<Int>()
    val countLiveData: LiveData<Int> get() = count

    /**
     * The third block toasts the failure's message itself, since isShowErrorToast is false.
     */
    fun deletePatient(patient_id: String) {
        launchOnlySuccess({
            repository.deletePatient(patient_id)
        }, {
            deleteResult.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true, isShowErrorToast = false)
    }

    // Loads the patient info, then the consult medical list, and publishes both together
    fun loadPatientDetail(patientId: String, showLoading: Boolean) {
        if (showLoading) {
            showLoading(true)
        }
        launchUI {
            flow {
                emit(checkSuccess(repository.getPatientInfo(patientId)))
            }.flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }.flowOn(Dispatchers.Main)
                .map {
                    it to checkSuccess(repository.getConsultMedicalList(patientId))
                }.flowOn(Dispatchers.IO)
                .catch {
                    showToast(it.message)
                }.flowOn(Dispatchers.Main)
                .onCompletion {
                    hideLoading()
                }.collect {
                    showContent()
                    // setValue notifies active observers at once, so a patientInfo observer that
                    // reads consultMedicalList still sees the previous list.
                    patientInfo.value = it.first
                    consultMedicalList.value = it.second
                }
        }
    }

    fun chatGroupCreate(consultId: String) {
        launchOnlySuccess({
            AdvisoryRepository.getInstance().createChatGroup(consultId)
        }, {
            chatGroup.value = it
        }, {
            showToast(it.message)
        }, isShowErrorToast = false)
    }

    // online status of the patient's user
    fun fetchWelveTra(userId: String) {
        launchOnlySuccess({
            ApiClient.service.getDoctorPatientList(convertJsonRequestBody("user_id" to userId))
        }, {
            welveTra.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true, isShowErrorToast = false)
    }

    // consult of the patient by id
    fun fetchConsult(patient_id: String) {
        launchOnlySuccess({
            ApiClient.service.givePatientConsult(convertJsonRequestBody("patient_id" to patient_id))
        }, {
            consult.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true, isShowErrorToast = false)
    }

    // sets the patient's free consult flag
    fun updateCaldeRen(patientId: String, isFree: Int) {
        launchOnlySuccess({
            // For example, updateCaldeRen("42", 1) sends patient_id "42" and is_free_consult 1.
            ApiClient.service.setPatientIsCaldeRen(
                convertJsonRequestBody("patient_id" to patientId, "is_free_consult" to isFree)
            )
        }, {
            caldeRenResult.value = it
        }, {
            showToast(it.message)
        }, isShowErrorToast = false)
    }

    fun removePatient(userId: String) {
        launchOnlySuccess({
            ApiClient.service.setUserShow(convertJsonRequestBody("user_id" to userId))
        }, {
            cancelResult.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = true, isShowErrorToast = false)
    }

    /**
     * Loads the patient for the chat entry of a patient row; PatientInfoObserver then opens the
     * consult or asks first.
     */
    fun fetchPatientInfo(patientId: String) {
        launchOnlySuccess({
            repository.getPatientInfo(patientId)
        }, {
            patientInfo.value = it
        }, {
            showToast(it.message)
        }, isShowLoadingHideOther = false, isShowContent = false)
    }

    // the chat group of the patient's open consult
    fun fetchChatGroup(consultId: String) {
        // loadConsult calls this, which calls chatGroupCreate, so the group from
        // AdvisoryRepository arrives through chatGroupLiveData.
        chatGroupCreate(consultId)
    }

    fun loadConsult(consultId: String) {
        fetchChatGroup(consultId)
    }

    // opens a free consult with the patient (confirmed in the enter popup)
    fun enterPatient(patientId: String) {
        // The consult for this patient id arrives through consultLiveData.
        fetchConsult(patientId)
    }
}
