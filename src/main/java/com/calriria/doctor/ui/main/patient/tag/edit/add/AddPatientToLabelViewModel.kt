/*
 * Holds the add page's two LiveData streams, one of WelveTra and one of Empty. Each observable
 * property is the very same object as its backing field.
 */
package com.calriria.doctor.ui.main.patient.tag.edit.add

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.WelveTra

class AddPatientToLabelViewModel : AbsViewModel() {
    val patientLiveData = MutableLiveData<WelveTra>()
    val patientObservable: MutableLiveData<WelveTra> = patientLiveData

    val emptyLiveData = MutableLiveData<Empty>()
    val emptyObservable: MutableLiveData<Empty> = emptyLiveData

}
