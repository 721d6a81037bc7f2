/*
 * Holds the repository and the LiveData that the prescription medical screen observes for detail
 * loads, image uploads and save results.
 */
package com.calriria.doctor.ui.patient.medical.prescription

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.PrescriptionRepository

class PrescriptionMedicalViewModel : AbsViewModel() {
    val repository by lazy { PrescriptionRepository.getInstance() }
    val detailLiveData = MutableLiveData<PrescriptionDetail>()
    /**
     * Same instance as detailLiveData, so a value posted through either name reaches the
     * activity's detail observer.
     */
    val detailObservable: MutableLiveData<PrescriptionDetail> = detailLiveData
    val uploadLiveData = MutableLiveData<Upload>()
    val emptyLiveData = MutableLiveData<Empty>()
}
