/*
 * View model holding only the LiveData that carries the doctor-list response to
 * SelectEvnoVanActivity.
 */
package com.calriria.doctor.ui.advisory.help

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.EvnoVan

class SelectEvnoVanViewModel : AbsViewModel() {
    val doctorLiveData = MutableLiveData<EvnoVan>()
}
