/*
 * Holds the shared-prescription detail and a boolean operation result. Each public LiveData name
 * refers to the same MutableLiveData object as its paired field.
 */
package com.calriria.doctor.ui.prescription.share.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SharePrescriptionDetail

class SharePrescriptionDetailViewModel : AbsViewModel() {
    val prescriptionDetailData = MutableLiveData<SharePrescriptionDetail>()
    val prescriptionDetailLiveData = prescriptionDetailData

    val booleanResultData = MutableLiveData<Boolean>()
    val booleanResultLiveData = booleanResultData

}
