/*
 * Suspends while the shared API service fetches the quick reply types. It returns the result
 * wrapped in IResource for the caller to unpack.
 */
package quickreply

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.repository.ChatRepository
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
class LoadQuickReplyTypes {
    suspend operator fun invoke(scope: CoroutineScope): IResource<QuickReplyType> {
        ChatRepository.getInstance()
        return ApiClient.apiService.getQuickReplyType()
    }
}
