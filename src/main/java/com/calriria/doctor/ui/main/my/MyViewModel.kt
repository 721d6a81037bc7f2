package com.calriria.doctor.ui.main.my

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.my.LoadDoctorAndPower
import app.my.PowerValueSetter
import app.my.ShowErrorToast
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.MyPower

/**
 * The "me" tab: the doctor with the menu of services (powers) the server gives the account.
 */
class MyViewModel : AbsViewModel() {
    val doctorPowerLiveData = MutableLiveData<Pair<Doctor?, MyPower?>>()
    val unreadCountLiveData = MutableLiveData<Int>()

    fun loadDoctorAndPower(showLoading: Boolean) {
        launchOnlySuccess(
            LoadDoctorAndPower(),
            PowerValueSetter(this),
            ShowErrorToast(this),
            null,
            showLoading,
            false
        )
    }

    /** Unread system messages; a failure leaves the last count. */
    fun loadUnreadCount() {
        launchOnlySuccess(
            { ApiClient.service.getDoctorMsgNoReadCount() },
            { unreadCountLiveData.value = it.count },
            null,
            null,
            false,
            false
        )
    }
}
