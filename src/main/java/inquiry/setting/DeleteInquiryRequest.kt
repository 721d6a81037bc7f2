/*
 * Wraps the delete call for one inquiry sheet, to be run by the view model's launchOnlySuccess.
 */
package inquiry.setting

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.InquiryRepository
import kotlinx.coroutines.CoroutineScope

class DeleteInquiryRequest(
    private val inquiryId: Int
) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        InquiryRepository.Companion.getInstance()
        // Posts a JSON body keyed inquiry_sheet_id to delInquirySheet; the scope argument is not
        // used, and the id fixed at construction is the only input.
        return ApiClient.service.delInquirySheet(
            convertJsonRequestBody("inquiry_sheet_id" to inquiryId)
        )
    }

}
