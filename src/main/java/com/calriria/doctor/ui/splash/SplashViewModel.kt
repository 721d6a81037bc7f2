/*
 * Holds the Scheme value that SplashActivity observes while it handles a deep link.
 */
package com.calriria.doctor.ui.splash

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Scheme

class SplashViewModel : AbsViewModel() {
    val schemeLiveData: MutableLiveData<Scheme> = MutableLiveData<Scheme>()
}
