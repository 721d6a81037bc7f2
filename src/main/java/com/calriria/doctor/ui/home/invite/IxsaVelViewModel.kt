/*
 * Loads the doctor's poster and share information for the invite screens and publishes it through
 * LiveData for observers to render.
 */
package com.calriria.doctor.ui.home.invite

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Share
import com.calriria.doctor.repository.HomeRepository

class IxsaVelViewModel : AbsViewModel() {

    /**
     * The repository singleton is fetched lazily, on first access.
     */
    val repository by lazy { HomeRepository.getInstance() }

    val shareLiveData = MutableLiveData<Share>()
    /**
     * Same instance as shareLiveData, so observers of either one receive the same updates.
     */
    val shareData: MutableLiveData<Share> = shareLiveData

    /**
     * On success the result is posted to shareLiveData; on failure the error message is shown as a
     * toast and the error state is displayed.
     */
    fun loadInviteInfo() {
        launchOnlySuccess(
            {
                // 先初始化仓库，再请求分享信息
                repository
                ApiClient.AdvisoryService.getDoctorPoster()
            },
            {
                shareLiveData.value = it
            },
            {
                showToast(it.message)
                showError()
            })
    }

}
