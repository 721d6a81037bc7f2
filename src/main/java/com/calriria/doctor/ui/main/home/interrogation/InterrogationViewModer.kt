/*
 * Exposes a doctor configuration and a fee string as LiveData; nothing here loads or updates them.
 */
package com.calriria.doctor.ui.main.home.Interrogation

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorConfig

class InterrogationViewModer : AbsViewModel(){

    val configData = MutableLiveData<DoctorConfig>()

    val feeData = MutableLiveData<String>()

}
