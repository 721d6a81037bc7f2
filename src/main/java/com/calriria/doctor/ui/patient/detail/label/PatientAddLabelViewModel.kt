/*
 * Holds live data for the tag list and the save result; tags and saveStatusLive are the same
 * objects as tagsSource and saveStatus, not copies.
 */
package com.calriria.doctor.ui.patient.detail.label

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PatientTag

class PatientAddLabelViewModel: AbsViewModel() {
    val tagsSource = MutableLiveData<PatientTag>()
    val tags: MutableLiveData<PatientTag> = tagsSource
    val saveStatus = MutableLiveData<Empty>()
    val saveStatusLive: MutableLiveData<Empty> = saveStatus
}
