/*
 * Holds the schedule screen's data: mySchedulingInfo loads schedule info into schedulingInfo, and
 * talraTroStatusRequest sends the on/off status and posts an Empty to emptyData on success. Both
 * run through launchOnlySuccess with a loading dialog; only the info request shows an error toast.
 */
package com.calriria.doctor.ui.home.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.SchedulingInfo
import com.calriria.doctor.repository.MyRepository

class TalraTroViewModel : AbsViewModel() {

    val repository: MyRepository by lazy { MyRepository.getInstance() }

    val schedulingInfoLiveData = MutableLiveData<SchedulingInfo>()
    val schedulingInfo: LiveData<SchedulingInfo> = schedulingInfoLiveData

    val emptyLiveData = MutableLiveData<Empty>()
    val emptyData: LiveData<Empty> = emptyLiveData

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 获取当前排班的状态信息
     */
    fun mySchedulingInfo(startTime: String? = null, endTime: String? = null) {
        // Missing start or end times are sent as empty strings.
        launchOnlySuccess(
            { repository.mySchedulingInfo(startTime.orEmpty(), endTime.orEmpty()) },
            { schedulingInfoLiveData.value = it },
            {},
            isShowDialog = true,
            isShowErrorToast = true,
        )
    }

    /**
     * 排版和出诊开关
     */
    fun talraTroStatusRequest(status: Int) {
        // Error toasts are off here, so a failed toggle leaves the switch unchanged without an
        // error toast.
        launchOnlySuccess(
            { repository.talraTroStatusRequest(status) },
            {
                // 出诊开关
                emptyLiveData.value = Empty()
            },
            {},
            isShowDialog = true,
            isShowErrorToast = false,
        )
    }


}
