/*
 * Requests one page of doctor messages of a given type from the API and posts the result to
 * messages, tagged with that type. If the request fails, the error message is shown as a toast.
 */
package com.calriria.doctor.ui.my.message

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SystemMessage
import com.calriria.doctor.repository.MyRepository

class MessageViewModel : AbsViewModel() {
    /**
     * Each value pairs the requested type with the returned page, so an observer can send a
     * response to the list for that type.
     */
    val messages = MutableLiveData<Pair<Int, SystemMessage>>()

    fun loadMessages(type: Int, page: Int, showLoading: Boolean) {
        launchOnlySuccess(
            {
                MyRepository.getInstance()
                // The page size is fixed at 20, and page is sent exactly as the caller passes it.
                val body = convertJsonRequestBody(
                    "type" to type,
                    "page" to page,
                    "pageNumber" to 20
                )
                ApiClient.service.getDoctorMsgList(body)
            },
            {
                messages.value = Pair(type, it)
            },
            error = { resourceException ->
                showToast(resourceException.message ?: "")
            },
            isShowLoading = !showLoading,
        )
    }
}
