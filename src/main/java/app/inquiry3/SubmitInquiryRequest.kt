/*
 * Sends a sheet id and an inquiry id to editDefaultInquirySheet and returns the service's resource
 * as it is.
 */
package app.inquiry3

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty

suspend fun submitInquiryRequest(
    inquirySheetId: Int,
    inquiryId: Int,
): IResource<Empty> {
    // The inquiry id is sent under the inquiry_sheet_type key. For example, (12, 3) yields
    // inquiry_sheet_id 12 and inquiry_sheet_type 3.
    val body = convertJsonRequestBody(
        "inquiry_sheet_id" to inquirySheetId,
        "inquiry_sheet_type" to inquiryId
    )
    return ApiClient.service.editDefaultInquirySheet(body)
}
