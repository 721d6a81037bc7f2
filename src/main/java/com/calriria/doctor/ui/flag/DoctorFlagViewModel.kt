/*
 * Holds the flag screen's data in a LiveData that DoctorFlagActivity observes; launchOnlySuccess,
 * which the activity calls, comes from AbsViewModel.
 */
package com.calriria.doctor.ui.flag

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorFlagBean

@StabilityInferred(parameters = 0)
class DoctorFlagViewModel : AbsViewModel() {

    val flagLiveData = MutableLiveData<DoctorFlagBean>()
}
