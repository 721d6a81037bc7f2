/*
 * Packs the free-consultation settings into a JSON request body, sends them through
 * ApiClient.service.setCaldeRenSetting, and passes the result to observers of saveData.
 */
package com.calriria.doctor.ui.main.home.interrogation.free

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.CaldeRenSetting
import com.calriria.doctor.repository.HomeRepository

class CaldeRenSettingViewModel : AbsViewModel() {
    private val _settingData = MutableLiveData<CaldeRenSetting>()
    val settingData: MutableLiveData<CaldeRenSetting> = _settingData

    private val _saveData = MutableLiveData<Empty>()
    val saveData: MutableLiveData<Empty> = _saveData

    /**
     * 设置免费问诊设置
     */
    fun saveCaldeRenSetting(
        switch: Int,
        count: Int,
        cycleType: Int,
        startTime: String,
        endTime: String,
        isDiscarded: Int
    ) {
        // The first block runs the request, the second stores a successful response in saveData,
        // and the third shows the failure's message as a toast.
        launchOnlySuccess(
            {
                HomeRepository.instance
                // Parameters map to JSON keys as follows: switch to is_free, count to number,
                // cycleType to period and isDiscarded to is_cancel, while both times are sent as
                // they are given.
                ApiClient.service.setCaldeRenSetting(
                    convertJsonRequestBody(
                        "is_free" to switch,
                        "number" to count,
                        "period" to cycleType,
                        "start_time" to startTime,
                        "end_time" to endTime,
                        "is_cancel" to isDiscarded
                    )
                )
            },
            {
                _saveData.value = it
            },
            {
                showToast(it.message)
            },
            isShowDialog = true,
            isCancelable = false
        )
    }
}
