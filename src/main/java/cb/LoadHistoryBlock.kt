/*
 * Loads a consult's chat history on the IO dispatcher: it fetches the chat user info, then one
 * page of messages, and posts the user info, the timestamp-sorted messages and the group status to
 * the view model. The work, an error callback and a loading-hiding callback are handed to
 * viewModel.handleException.
 */
package cb

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.Logger2

/**
 * 加载历史记录块
 * @param viewModel View模型
 * @param consultId 会话ID
 */
class LoadHistoryBlock(
    private val viewModel: ChatHistoryViewModel,
    private val consultId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleException(
            {
                withContext(Dispatchers.IO) {
                    // 获取用户信息
                    val userInfoResult = viewModel.repository.getChatUserInfo(consultId)
                    if (!userInfoResult.isSuccess()) {
                        throw ResourceException(userInfoResult)
                    }

                    val memberId = userInfoResult.data.info.memberId

                    // 获取消息
                    val messagesResult = viewModel.repository.getConsultMessages(consultId, viewModel.page)
                    // Both results are checked before anything is posted, so a failure in either
                    // call leaves the user info and the messages unposted.
                    if (!messagesResult.isSuccess()) {
                        throw ResourceException(messagesResult)
                    }

                    // 保存用户信息
                    viewModel.userInfoData.postValue(userInfoResult.data!!)

                    // 处理消息
                    val sortedMessages = messagesResult.data.list.sortedWith(MessageOrderComparator())
                    // Only showContent is switched to Main; the postValue calls around it stay on
                    // the IO thread.
                    withContext(Dispatchers.Main) {
                        viewModel.showContent()
                    }
                    viewModel.messagesLiveData.postValue(sortedMessages)
                    // groupStatus comes from the same message page as the posted list.
                    viewModel.countLiveData.postValue(messagesResult.data.groupStatus)
                }
            },
            {
                // The toast, the log entry and the error state all run on the Main dispatcher,
                // using the message of the exception this callback receives.
                withContext(Dispatchers.Main) {
                    viewModel.showToast(it.message)
                    Logger2.d(it.message, it)
                    viewModel.showError()
                }
            },
            {
                viewModel.hideLoading()
            }
        )
    }

    /**
     * 消息顺序比较器 - 按时间戳排序
     */
    private class MessageOrderComparator : Comparator<HistoryMessage.Message> {
        override fun compare(o1: HistoryMessage.Message, o2: HistoryMessage.Message): Int {
            return compareValues(o1.timestamp, o2.timestamp)
        }
    }
}
