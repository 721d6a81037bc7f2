/*
 * Holds the two result events that the add-assistant screen observes.
 */
package com.calriria.doctor.ui.my.assistants.add

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

class AssistantsAddViewModel : AbsViewModel() {
    /**
     * errorEvent refers to the same object as errorLiveData, and successEvent to successLiveData,
     * so posting under either name reaches the same observers.
     */
    val errorLiveData = MutableLiveData<Empty>()
    val errorEvent: MutableLiveData<Empty> = errorLiveData

    val successLiveData = MutableLiveData<Empty>()
    val successEvent: MutableLiveData<Empty> = successLiveData
}
