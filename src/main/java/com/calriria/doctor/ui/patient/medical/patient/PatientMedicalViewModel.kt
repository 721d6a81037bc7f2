/*
 * Loads one patient medical record by id through the API and publishes it as LiveData for the
 * screen, with upload and submit results exposed as separate LiveData.
 */
package com.calriria.doctor.ui.patient.medical.patient

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PatientMedicalInfo
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.PatientRepository
import app.api.ApiClient
import java.util.Objects

class PatientMedicalViewModel : AbsViewModel() {

    private val repository: PatientRepository by lazy {
        PatientRepository.getInstance()
    }

    val medicalInfo = MutableLiveData<PatientMedicalInfo>()
    /**
     * Same object as medicalInfo, not a read-only view, so observers of either see the same
     * values.
     */
    val medicalInfoLiveData = medicalInfo
    val uploadResult = MutableLiveData<Upload>()

    val submitResult = MutableLiveData<Empty>()

    val submitResultLiveData = submitResult

    fun loadMedicalInfo(medical_id: String) {
        // On success the returned record replaces medicalInfo's value; on failure the error
        // message is shown as a toast.
        launchOnlySuccess({
            Objects.requireNonNull(repository)
            // Sends the id in a JSON request body with a single medical_id field.
            ApiClient.service.getPatientMedicalInfo(convertJsonRequestBody("medical_id" to medical_id))
        }, { data ->
            medicalInfo.value = data
        }, { e ->
            showToast(e.message)
        }, showLoading = true, cancelable = true)
    }
}
