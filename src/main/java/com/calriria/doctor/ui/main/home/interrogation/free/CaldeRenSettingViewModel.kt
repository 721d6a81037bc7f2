package com.calriria.doctor.ui.main.home.interrogation.free

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.CaldeRenSetting
import com.calriria.doctor.repository.HomeRepository

/**
 * Holds the free-consultation setting and reports whether saving it succeeded.
 */
class CaldeRenSettingViewModel : AbsViewModel() {
    private val _settingData = MutableLiveData<CaldeRenSetting>()
    val settingData: MutableLiveData<CaldeRenSetting> = _settingData

    private val _saveData = MutableLiveData<Empty>()
    val saveData: MutableLiveData<Empty> = _saveData

    /**
     * 设置免费问诊设置
     */
    fun saveCaldeRenSetting(
        is_free: Int,
        number: Int,
        period: Int,
        start_time: String,
        end_time: String,
        is_cancel: Int
    ) {
        // The loading dialog cannot be dismissed while the save runs. A failure only shows a toast
        // and never emits on saveData.
        launchOnlySuccess(
            {
                HomeRepository.instance
                ApiClient.service.setCaldeRenSetting(
                    convertJsonRequestBody(
                        "is_free" to is_free,
                        "number" to number,
                        "period" to period,
                        "start_time" to start_time,
                        "end_time" to end_time,
                        "is_cancel" to is_cancel
                    )
                )
            },
            {
                // Observers treat any emission as success, because Empty carries no data.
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
