/*
 * Holds the linked prescription for LinkPrescriptionDetailActivity, exposed under two property
 * names.
 */
package com.calriria.doctor.ui.prescription.link

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.LinkPrescription

class LinkPrescriptionDetailViewModel : AbsViewModel() {
    val linkPrescriptionLiveData = MutableLiveData<LinkPrescription>()
    /**
     * This is the same instance as linkPrescriptionLiveData, not a copy, so values set through
     * either name reach observers of both.
     */
    val prescriptionLiveData: MutableLiveData<LinkPrescription> = linkPrescriptionLiveData
}
