/*
 * Holds the chat history screen's state as LiveData. loadUserInfo fetches the participant's info,
 * and loadHistory fetches the page held in page and publishes both the messages and the total
 * count. userInfoLiveData is the same object as userInfoData.
 */
package com.calriria.doctor.ui.advisory.chat.history

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.repository.AdvisoryRepository

class ChatHistoryViewModel: AbsViewModel() {

    val repository by lazy { AdvisoryRepository.getInstance() }

    val userInfoData = MutableLiveData<ChatUserInfo>()
    val userInfoLiveData: MutableLiveData<ChatUserInfo> = userInfoData

    val messagesLiveData = MutableLiveData<List<HistoryMessage.Message>>()

    val countLiveData = MutableLiveData<Int>()

    /**
     * In the shown code only the activity writes this, setting it to 1 before each load.
     */
    var page = 1

    fun loadUserInfo(consult_id: String) {
        // Loading is shown before the request, whereas loadHistory passes isShowLoading = false.
        showLoading(true)
        launchUI {
            userInfoData.value = repository.getChatUserInfo(consult_id).data
        }
    }

    /**
     * On failure the count becomes 0 and the previous message list is left as it was.
     */
    fun loadHistory(consult_id: String) {
        launch(
            block = {
                val history = repository.getHistoryMessage(consult_id, page)
                messagesLiveData.value = history.messageList
                countLiveData.value = history.count
            },
            error = {
                countLiveData.value = 0
            },
            isShowLoading = false
        )
    }

}
