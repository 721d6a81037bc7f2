/*
 * Holds a patient's history for PatientHistoryCaseDetailActivity; history and mutableHistory refer
 * to the same LiveData, and the repository is obtained lazily.
 */
package com.calriria.doctor.ui.patient.case_

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PatientHistory
import com.calriria.doctor.repository.PatientRepository

class PatientHistoryCaseViewModel : AbsViewModel() {

    val patientRepository by lazy { PatientRepository.getInstance() }

    val mutableHistory = MutableLiveData<PatientHistory>()
    val history: MutableLiveData<PatientHistory> = mutableHistory
}
