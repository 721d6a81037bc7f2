/*
 * Loads one page of a patient's prescriptions through the API client and publishes the result as
 * read-only LiveData for the history screen.
 */
package com.calriria.doctor.ui.patient.prescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.repository.PatientRepository
import app.api.ApiClient

class PrescriptionHistoryViewModel : AbsViewModel() {

    private val prescriptionListLiveData = MutableLiveData<PrescriptionList>()
    val prescriptionResult: LiveData<PrescriptionList> = prescriptionListLiveData

    /**
     * Obtained from PatientRepository.getInstance() only when first used.
     */
    private val patientRepository : PatientRepository
            by lazy { PatientRepository.getInstance() }

    /**
     * 获取处方列表
     */
    fun loadPrescriptions(
        patient_id: String, status: String, is_calculate_price: String,
        pageIndex: Int, showLoading: Boolean,
        isSilent: Boolean, isNeedCheckCache: Boolean
    ) {
        // Posts the patient id, status, price flag and page as a JSON body, and passes the three
        // UI flags through unchanged. On success, the whole page replaces
        // prescriptionListLiveData's value. On failure, the error message is shown as a toast,
        // followed by the error state.
        launchOnlySuccess({
            // the repository's list request, 20 items per page
            patientRepository.run {
                ApiClient.service.getPatientPrescriptionList(convertJsonRequestBody(
                    "patient_id" to patient_id, "status" to status,
                    "is_calculate_price" to is_calculate_price,
                    "page" to pageIndex, "pageNumber" to 20
                ))
            }
        },
            {
                prescriptionListLiveData.value = it
            }, {
                showToast(it.message)
                showError()
            }, isSilent = isSilent, showLoading = showLoading,
            isNeedCheckCache = isNeedCheckCache
        )
    }

}
