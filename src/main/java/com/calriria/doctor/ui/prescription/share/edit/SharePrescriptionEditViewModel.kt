/*
 * Holds a shared prescription and a prescription use as observable LiveData values, with no other
 * logic.
 */
package com.calriria.doctor.ui.prescription.share.edit

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.SharePrescription

class SharePrescriptionEditViewModel : AbsViewModel() {
    /**
     * Both fields start with no value until something sets them.
     */
    val sharePrescription = MutableLiveData<SharePrescription>()

    val prescriptionUse = MutableLiveData<PrescriptionUse>()
}
