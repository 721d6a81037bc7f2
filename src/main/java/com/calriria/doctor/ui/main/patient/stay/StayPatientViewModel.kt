/*
 * Holds the return-visit list response. onlinePatientsView and _onlinePatients are one shared
 * MutableLiveData object.
 */
package com.calriria.doctor.ui.main.patient.stay

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.WelveTra

class StayPatientViewModel : AbsViewModel() {

    val _onlinePatients = MutableLiveData<WelveTra>()

    val onlinePatientsView: MutableLiveData<WelveTra> = _onlinePatients

}
