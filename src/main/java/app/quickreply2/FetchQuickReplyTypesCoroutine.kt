/*
 * Suspends while asking the API for the quick-reply categories and returns them wrapped in a
 * resource.
 */
package app.quickreply2

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.repository.AdvisoryRepository
import app.api.ApiClient

suspend fun fetchQuickReplyTypes(): IResource<QuickReplyType> {
    AdvisoryRepository.getInstance()
    return ApiClient.service.getQuickReplyType()
}
