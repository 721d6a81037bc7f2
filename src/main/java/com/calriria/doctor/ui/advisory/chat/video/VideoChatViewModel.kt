/*
 * Backs a video consultation screen: it loads the chat user info and the video message list as one
 * pair, and ends a consult through a refund request. loadVideoChat fetches both off the main
 * thread, then switches the page to content or to an error state. endConsult reports completion
 * through endLiveData, and failures in either path are shown as toasts.
 */
package com.calriria.doctor.ui.advisory.chat.video

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoChatViewModel : AbsViewModel() {

    val consultLiveData = MutableLiveData<VideoConsult>()
    /**
     * Each View property holds the same object as its backing field, so writes through either
     * reach the same observers.
     */
    val consultLiveDataView: MutableLiveData<VideoConsult> = consultLiveData

    val userAndMsgLiveData = MutableLiveData<Pair<ChatUserInfo, VideoMsg>>()
    val userAndMsgLiveDataView: MutableLiveData<Pair<ChatUserInfo, VideoMsg>> = userAndMsgLiveData

    val endLiveData = MutableLiveData<Boolean>()
    val endLiveDataView: MutableLiveData<Boolean> = endLiveData

    val emptyLiveData = MutableLiveData<Empty>()
    val emptyLiveDataView: MutableLiveData<Empty> = emptyLiveData


    fun endConsult(consult_id: String) {
        // endLiveData is set only when the refund call succeeds; errors produce a toast without a
        // loading indicator.
        launchOnlySuccess(
            { AdvisoryRepository.getInstance().refundConsult(consult_id, 0) },
            {
                endLiveData.value = true
            },
            { showToast(it.message) },
            isShowLoading = false)
    }


    fun loadVideoChat(
        consultId: String,
        isShowLoading: Boolean,
        isHideOther: Boolean,
    ) {
        launchUI {
            if (isShowLoading) showLoading(isHideOther)
            handleException(
                {
                    withContext(Dispatchers.IO) {
                        // postValue is used because this runs on the IO dispatcher; user info is
                        // fetched first, and if either checkSuccess fails nothing is posted.
                        userAndMsgLiveData.postValue(
                            checkSuccess(AdvisoryRepository.getInstance().getChatUserInfo(consultId))
                                to
                                    checkSuccess(
                                        run {
                                            ChatRepository.getInstance()
                                            ApiClient.service
                                                .getVideoConsultMsgList(convertJsonRequestBody("consult_id" to consultId))
                                        })

                        )
                    }
                    // Reached only after both requests pass their checks.
                    showContent()
                },
                {
                    showToast(it.message)
                    showError()
                },
                { if (isShowLoading) hideLoading() })
        }
    }
}
