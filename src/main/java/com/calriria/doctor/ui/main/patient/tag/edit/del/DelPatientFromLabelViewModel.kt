/*
 * Exposes one LiveData of Empty. The delete page treats each update as a successful removal.
 */
package com.calriria.doctor.ui.main.patient.tag.edit.del

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

class DelPatientFromLabelViewModel : AbsViewModel() {
    val deleteLiveData = MutableLiveData<Empty>()
    val deleteObservable: MutableLiveData<Empty> = deleteLiveData
}
