/*
 * Suspends on the API call for quick-reply types and returns its IResource without checking for
 * success or failure.
 */
package advisory.chat.async

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

suspend fun QuickReplyTypeCoroutine(viewModel: ChatViewModel): IResource<QuickReplyType> =
    ApiClient.apiService.getQuickReplyType()
