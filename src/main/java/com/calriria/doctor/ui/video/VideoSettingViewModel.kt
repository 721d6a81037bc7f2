/*
 * Loads and saves the video consultation setting through ApiClient.service and publishes the
 * results on LiveData that the activity observes. Each public property is the same MutableLiveData
 * object as its *LiveData twin. Both requests toast the error message on failure and run with
 * isShowDialog set to false.
 */
package com.calriria.doctor.ui.video

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.VideoSetting
import com.calriria.doctor.repository.MyRepository

class VideoSettingViewModel : AbsViewModel() {

    val videoSettingLiveData = MutableLiveData<VideoSetting>()

    val videoSetting: MutableLiveData<VideoSetting> = videoSettingLiveData

    val priceUpdateLiveData = MutableLiveData<Pair<String, Boolean>>()
    val priceUpdate: MutableLiveData<Pair<String, Boolean>> = priceUpdateLiveData

    val priceUpdateSuccessLiveData = MutableLiveData<Boolean>()
    val priceUpdateSuccess: MutableLiveData<Boolean> = priceUpdateSuccessLiveData

    val switchUpdateLiveData = MutableLiveData<Boolean>()
    val switchUpdate: MutableLiveData<Boolean> = switchUpdateLiveData

    val timeRangeLiveData = MutableLiveData<Int>()
    val timeRange = timeRangeLiveData

    /**
     * On success, the fetched VideoSetting replaces the value of videoSettingLiveData, and that
     * value reaches the activity's VideoSettingObserver.
     */
    fun fetchVideoSetting() {
        launchOnlySuccess(
            {
                MyRepository.getInstance()
                ApiClient.service.getVideoConsult()
            }, {
                videoSettingLiveData.value = it
            }, {
                showToast(it.message)
            }, isShowDialog = false
        )
    }

    /**
     * Posts video_consult and video_consult_price as a JSON body. On success it publishes the sent
     * price paired with isChangeSwitch, so the single priceUpdate observer can tell a price edit
     * from a switch toggle.
     */
    fun updateVideoSetting(video_consult: Int, video_consult_price: String, isChangeSwitch: Boolean) {
        launchOnlySuccess(
            {
                MyRepository.getInstance()
                ApiClient.service.setVideoConsult(
                    convertJsonRequestBody(
                        "video_consult" to video_consult,
                        "video_consult_price" to video_consult_price
                    )
                )
            }, {
                priceUpdateLiveData.value = video_consult_price to isChangeSwitch
            }, {
                showToast(it.message)
            }, isShowDialog = false
        )
    }

}
