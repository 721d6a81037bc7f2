/*
 * Sends a consult inquiry update through PrescriptionRepository, publishes the returned Empty to
 * result on success, and shows the failure message as a toast.
 */
package com.calriria.doctor.ui.prescription.case_

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository

class SolteFenViewModel : AbsViewModel() {
    val result = MutableLiveData<Empty>()
    /**
     * resultData refers to the same LiveData instance as result, so observers of either see
     * identical values.
     */
    val resultData = result

    /**
     * status and the nullable doctor_sign and content_desc are passed to updateConsultInquiry
     * unchanged.
     */
    fun submitCase(consult_inquiry_id: String, doctor_sign: String?, status: Int, content_desc: String?) {
        launchOnlySuccess({
            PrescriptionRepository.getInstance().updateConsultInquiry(consult_inquiry_id, doctor_sign, status, content_desc)
        }, {
            result.value = it
        },
            {
                showToast(it.message)
            }, isShowDialog = true, isCancelable = false)
    }
}
