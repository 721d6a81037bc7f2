/*
 * Saves one setting through MyRepository and reflects it only after the save succeeds. For
 * "is_show" and "default_day_num", the saved int goes into that key's LiveData. For any other key,
 * the given switch is flipped. A failure shows a toast with the exception's message. Because the
 * loading indicator is on and the generic error toast is off, that toast is the only error
 * feedback.
 */
package com.calriria.doctor.ui.service

import android.annotation.SuppressLint
import android.widget.Switch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.HomeData
import com.calriria.doctor.repository.MyRepository

@SuppressLint("UseSwitchCompatOrMaterialCode")
class ServiceSettingViewModel : AbsViewModel() {
    /**
     * The mutable holder and the read-only view are the same object, so a value set here reaches
     * observers of showState; the day-number pair works the same way.
     */
    val showLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val showState: LiveData<Int?> = showLiveData

    val defaultDayNumLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val defaultDayNumState: LiveData<Int?> = defaultDayNumLiveData

    val homeDataLiveData: MutableLiveData<HomeData?> = MutableLiveData<HomeData?>()

    fun updateSetting(key_val: String, int_val: Int, switch: Switch?) {
        launchOnlySuccess(
            { MyRepository.getInstance().saveSetting(key_val, int_val) },
            {
                when (key_val) {
                    "is_show" -> showLiveData.setValue(int_val)
                    "default_day_num" -> defaultDayNumLiveData.setValue(int_val)

                    else -> {
                        // other settings are toggles: flip the switch once the change is saved
                        if (switch != null) {
                            // Only keys other than the two above reach here, and only after a
                            // successful save. The switch is inverted rather than set from
                            // int_val, so an unchecked switch becomes checked. A null switch means
                            // nothing changes.
                            switch.setChecked(!switch.isChecked)
                        }
                    }
                }
            },
            { e: ResourceException ->
                showToast(e.message)
            }, showLoading = true, showErrorToast = false
        )
    }
}
