/*
 * Fetches the user info for one consult ID, sets up the chat by consult type and status, and posts
 * the group ID, status and user info to the view model. In execute, the fetch and the branching
 * map run on IO, a catch on Main reports each stage's failures, and loading is hidden at the end.
 */
package advisory.chat.async

import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * 加载聊天信息：先获取问诊用户信息，再按问诊类型与状态初始化聊天、
 * 更新会话 ID、状态与用户信息，必要时查询群组信息。
 */
class ChatLoadFlow(
    private val viewModel: ChatViewModel,
    private val consultId: String,
    private val isRoaming: Boolean
) {
    suspend fun execute() {
        flow {
            emit(viewModel.checkSuccess(viewModel.repository.getChatUserInfo(consultId)))
        }
            .flowOn(Dispatchers.IO)
            .catch { t ->
                viewModel.showError()
                viewModel.showToast(t.message)
            }
            .flowOn(Dispatchers.Main)
            .map { response ->
                val chatUserInfo = response.info
                // Type 3 uses the group ID already in the response, and every other type branches
                // on consult_status.
                when (chatUserInfo.consult_type) {
                    3 -> {
                        viewModel.initChat(chatUserInfo.group_id, isRoaming, false)
                        // Status 5 is posted as 1, and any other status passes through: status 2
                        // posts 2, while status 5 posts 1.
                        val consultStatus = if (chatUserInfo.status != 5) chatUserInfo.status else 1
                        viewModel.getUnreadCount.postValue(consultStatus)
                        viewModel.getConsultId.postValue(chatUserInfo.group_id)
                        viewModel.chatUserInfo.postValue(response)
                    }
                    else -> {
                        val consultStatus2 = chatUserInfo.consult_status
                        when {
                            consultStatus2 == 1 || consultStatus2 == 2 || consultStatus2 == 3 -> {
                                // This second request runs inside map on IO. If it throws, the
                                // later catch reports it and nothing reaches collect.
                                val chatGroup = viewModel.checkSuccess(viewModel.repository.getChatGroup(consultId))
                                viewModel.initChat(chatGroup.group_id, isRoaming, false)
                                viewModel.getConsultId.postValue(chatGroup.group_id)
                                // A consult_id of "0" keeps the original response. Any other value
                                // makes the user info be fetched again for that consult_id.
                                if (chatGroup.consult_id == "0") {
                                    viewModel.getUnreadCount.postValue(5)
                                    viewModel.chatUserInfo.postValue(response)
                                } else {
                                    viewModel.getUnreadId.postValue(chatGroup.consult_id)
                                    viewModel.getUnreadCount.postValue(chatUserInfo.status)
                                    viewModel.chatUserInfo.postValue(
                                        viewModel.checkSuccess(viewModel.repository.getChatUserInfo(chatGroup.consult_id))
                                    )
                                }
                            }
                            // A consult_status outside 1 to 5 posts nothing, yet showContent still
                            // runs.
                            consultStatus2 == 4 || consultStatus2 == 5 -> {
                                viewModel.initChat(chatUserInfo.group_id, isRoaming, false)
                                viewModel.getUnreadCount.postValue(5)
                                viewModel.getConsultId.postValue(chatUserInfo.group_id)
                                viewModel.chatUserInfo.postValue(response)
                            }
                        }
                    }
                }
                // map yields null, so exactly one value reaches collect once the branch finishes.
                null
            }
            .flowOn(Dispatchers.IO)
            .catch { t ->
                viewModel.showError()
                viewModel.showToast(t.message)
            }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                // This runs after success or after either catch, so loading is hidden in both
                // cases.
                viewModel.hideLoading()
            }
            .collect {
                viewModel.showContent()
            }
    }
}
