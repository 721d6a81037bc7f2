/*
 * Holds LiveData for quick-reply types, replies and add completion, and fetches the reply list for
 * one type. fetchQuickReply sends the type id in a JSON body and sets replyLive on success. On
 * failure it shows the message as a toast and switches to the error state.
 */
package com.calriria.doctor.ui.quickReply

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.QuickReply
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.repository.ChatRepository

class QuickReplyListViewModel : AbsViewModel() {


    val typeLive = MutableLiveData<QuickReplyType>()
    val replyLive = MutableLiveData<QuickReply>()
    val addDoneLive = MutableLiveData<Empty>()

    fun fetchQuickReply(typeId: Int) {
        launchOnlySuccess(
            {
                ChatRepository.getInstance()
                // A body with the single key type_id; for example, typeId 3 sends type_id 3.
                val params = convertJsonRequestBody("type_id" to typeId)
                ApiClient.service.getDoctorQuickReplyList(params)

            },
            {
                // Setting value needs the main thread, so this relies on launchOnlySuccess running
                // the success lambda there.
                replyLive.value = it

            },
            {
                showToast(it.message)
                showError()
            },
            showLoadingDialog = true,
            isEmpty = false
        )

    }


}
