/*
 * Keeps the loaded Logistics result in LiveData, exposed under two names for the same object, and
 * obtains the PrescriptionRepository singleton lazily on first access.
 */
package com.calriria.doctor.ui.home.logistics

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Logistics
import com.calriria.doctor.repository.PrescriptionRepository

class LogisticsViewModel : AbsViewModel() {

    val repository by lazy {
        PrescriptionRepository.getInstance()
    }
    val logisticsLiveData = MutableLiveData<Logistics>()
    val logisticsData: MutableLiveData<Logistics> get() = logisticsLiveData
}
