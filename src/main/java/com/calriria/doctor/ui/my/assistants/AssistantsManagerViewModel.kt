/*
 * Holds the screen's three streams, each under two names: powerLiveData, assistantsLiveData and
 * deleteLiveData are the very objects in their backing fields, so a value posted through either
 * name reaches the activity's observers.
 */
package com.calriria.doctor.ui.my.assistants

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AssistantsList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PowerShow

class AssistantsManagerViewModel : AbsViewModel() {

    val powerShowLiveData = MutableLiveData<PowerShow>()

    val powerLiveData: MutableLiveData<PowerShow> = powerShowLiveData

    val assistantsListLiveData = MutableLiveData<AssistantsList>()

    val assistantsLiveData: MutableLiveData<AssistantsList> = assistantsListLiveData

    val deleteResultLiveData = MutableLiveData<Empty>()

    val deleteLiveData: MutableLiveData<Empty> = deleteResultLiveData

}
