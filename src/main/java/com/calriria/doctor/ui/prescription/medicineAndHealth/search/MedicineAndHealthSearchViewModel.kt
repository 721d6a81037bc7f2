/*
 * Runs medicine and ointment searches through the prescription repository and publishes each
 * result to its own LiveData. Both search methods pass keywords, hospitalId and currentHospitalId
 * on to the repository. The loading indicator and built-in toast are switched off, so a failure
 * shows only the error message.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.search

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.repository.PrescriptionRepository

class MedicineAndHealthSearchViewModel : AbsViewModel() {
    val medicineData = MutableLiveData<Medicine>()
    /**
     * Holds the same object as medicineData, so observers of either name see the same updates.
     */
    val medicineLiveData = medicineData
    val ointmentData = MutableLiveData<Ointment>()
    val ointmentLiveData = ointmentData

    /**
     * 搜索药品
     */
    fun searchMedicine(
            keywords: String?, categoryId: String?, hospitalId: String?, currentHospitalId: String
    ) {
        // The second lambda stores the repository result in medicineData, and the third shows the
        // error's message.
        launchOnlySuccess({
            PrescriptionRepository.getInstance()
                    .searchMedicine(keywords, null, hospitalId, currentHospitalId)
        }, {
            medicineData.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = false, showToast = false)
    }

    /**
     * 搜索膏方
     */
    fun searchOintment(
            keywords: String?, categoryId: String?, hospitalId: String?, currentHospitalId: String
    ) {
        launchOnlySuccess({
            PrescriptionRepository.getInstance().searchOintments(keywords, null, hospitalId, currentHospitalId)
        }, {
            // Each result replaces the previous value, so observers see only the latest search.
            ointmentData.value = it
        }, {
            showToast(it.message)
        }, isShowLoading = false, showToast = false)
    }
}
