/*
 * Holds a single LiveData field for the settings screen.
 */
package com.calriria.doctor.ui.my.setting

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel

class SettingViewModel : AbsViewModel() {
    val mData = MutableLiveData<Any>()
}
