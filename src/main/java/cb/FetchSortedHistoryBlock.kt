/*
 * Fetches one page of consult messages through the view model's repository, sorts them by
 * ascending timestamp and posts the list to the view model's message LiveData. An unsuccessful
 * result is thrown as a ResourceException, and nothing is posted.
 */
package cb

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取已排序的历史记录块
 * @param viewModel View模型
 * @param consultId 会话ID
 */
class FetchSortedHistoryBlock(
    private val viewModel: ChatHistoryViewModel,
    private val consultId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messagesResult = viewModel.repository.getConsultMessages(consultId, viewModel.page)
        if (!messagesResult.isSuccess()) {
            throw ResourceException(messagesResult)
        }

        // Kotlin's sortedWith is stable, so messages with equal timestamps keep the order the
        // repository returned.
        val sortedMessages = messagesResult.data.list.sortedWith(MessageSequenceComparator())
        viewModel.messagesLiveData.postValue(sortedMessages)
    }

    /**
     * 消息序列比较器 - 按时间戳排序
     */
    private class MessageSequenceComparator : Comparator<HistoryMessage.Message> {
        override fun compare(o1: HistoryMessage.Message, o2: HistoryMessage.Message): Int {
            return compareValues(o1.timestamp, o2.timestamp)
        }
    }
}
