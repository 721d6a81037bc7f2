/*
 * Suspending block that sends the sheet number given at construction to the advisory service's
 * setInquirySheet and returns that call's result.
 */
package inquiry.setting

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.InquiryRepository
import kotlinx.coroutines.CoroutineScope

class SubmitInquirySheet(private val sheet: Int): suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        InquiryRepository.instance.run {
            // The number is wrapped as a JSON body under the inquiry_sheet key, so sheet 3 becomes
            // a body whose inquiry_sheet is 3.
            val requestBody = convertJsonRequestBody("inquiry_sheet" to sheet)
            return ApiClient.AdvisoryService.setInquirySheet(requestBody)
        }
    }
}
