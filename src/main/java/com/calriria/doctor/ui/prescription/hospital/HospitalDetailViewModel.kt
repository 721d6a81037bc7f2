/*
 * Holds the hospital detail that HospitalDetailActivity observes and renders as HTML.
 */
package com.calriria.doctor.ui.prescription.hospital

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.HospitalDetail

class HospitalDetailViewModel : AbsViewModel() {
    val detailLiveData = MutableLiveData<HospitalDetail>()
}
