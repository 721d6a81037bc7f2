/*
 * Holds the save outcome for the patient edit screen in a mutable LiveData, also exposed read-only
 * as saveResult.
 */
package com.calriria.doctor.ui.patient.modify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

class PatientInfoModifyViewModel : AbsViewModel() {

    val saveResultLiveData = MutableLiveData<Empty>()
    val saveResult: LiveData<Empty> = saveResultLiveData

}
