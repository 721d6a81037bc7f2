/*
 * Holds one chat group for a web screen. loadChatGroup asks AdvisoryRepository for the group of a
 * consultation and publishes it through chatGroupData. Failures are shown as a toast, and no
 * loading indicator is requested.
 */
package com.calriria.doctor.ui.web

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.repository.AdvisoryRepository

class CommonViewModel : AbsViewModel() {
    private val chatGroupLiveData = MutableLiveData<ChatGroup>()

    val chatGroupData: MutableLiveData<ChatGroup> = chatGroupLiveData

    fun loadChatGroup(consultId: String) {
        launchOnlySuccess({
            AdvisoryRepository.getInstance().getChatGroup(consultId = consultId)
        }, {
            chatGroupLiveData.value = it
        }, { e: ResourceException ->
            showToast(e.message)
        }, showLoading = false)
    }
}
