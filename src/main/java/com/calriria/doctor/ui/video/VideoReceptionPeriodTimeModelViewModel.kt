/*
 * Holds the LiveData the reception activity observes: a general result, the fetched
 * DoctorRegisterSetting and a cycle flag. The setting and the flag are also exposed as read-only
 * LiveData.
 */
package com.calriria.doctor.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorRegisterSetting

class VideoReceptionPeriodTimeModelViewModel :
  AbsViewModel() {
  val resultLiveData = MutableLiveData<Any?>()

  val settingLiveData = MutableLiveData<DoctorRegisterSetting?>()
  val settingData: LiveData<DoctorRegisterSetting?> = settingLiveData

  val cycleEnabledLiveData = MutableLiveData<Boolean>()
  val cycleEnabled: LiveData<Boolean> = cycleEnabledLiveData

}
