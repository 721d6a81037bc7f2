/*
 * Fetches the inquiry URL for a key by sending it as the unique_key field of a JSON body, and
 * returns the API's IResource result unchanged.
 */
package advisory.chat.async

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.InquiryUrl
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

suspend fun InquiryUrlCoroutine(
    viewModel: ChatViewModel,
    it: String
): IResource<InquiryUrl> =
    ApiClient.apiService.getUserInquiryUrl(
        convertJsonRequestBody(
            "unique_key" to it
        )
    )
