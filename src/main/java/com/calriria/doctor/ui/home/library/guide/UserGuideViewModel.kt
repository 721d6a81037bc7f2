/*
 * Requests one page of video tutorials with a JSON body holding page and a fixed pageNumber of 20.
 * It posts the UserGuides result to guidesLiveData. A failure only shows a toast and never shows
 * an error page.
 */
package com.calriria.doctor.ui.home.library.guide

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.UserGuides

class UserGuideViewModel : AbsViewModel() {

    val guidesLiveData = MutableLiveData<UserGuides>()

    fun loadGuides(page: Int, showLoading: Boolean) {
        launchOnlySuccess(block = {
            ApiClient.service.getDoctorVideoTutorialList(convertJsonRequestBody("page" to page, "pageNumber" to 20))
        }, success = {
            guidesLiveData.value = it
        }, error = {
            showToast(it.message)
        }, isShowLoading = showLoading, isShowErrorPage = false)
    }
}
