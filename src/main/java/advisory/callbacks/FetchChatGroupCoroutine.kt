/*
 * Suspending function object that fetches the ChatGroup for consultId from the AdvisoryRepository
 * instance and returns its IResource result. The scope argument is not used.
 */
package advisory.callbacks

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.repository.AdvisoryRepository
import kotlinx.coroutines.CoroutineScope

// 协程：按咨询ID获取ChatGroup
class FetchChatGroupCoroutine(private val consultId: String) : suspend (CoroutineScope) -> IResource<ChatGroup> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ChatGroup> =
        AdvisoryRepository.instance.getChatGroup(consultId)
}
