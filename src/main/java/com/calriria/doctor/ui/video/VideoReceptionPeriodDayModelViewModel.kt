/*
 * Holds the two LiveData streams the day-setting screen observes. settingData and successData
 * refer to the same objects as the mutable fields, so posting to either name reaches the
 * observers.
 */
package com.calriria.doctor.ui.video

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorRegisterSetting

class VideoReceptionPeriodDayModelViewModel : AbsViewModel() {
    val settingLiveData = MutableLiveData<DoctorRegisterSetting>()
    val settingData = settingLiveData
    val successLiveData = MutableLiveData<Boolean>()
    val successData = successLiveData
}
