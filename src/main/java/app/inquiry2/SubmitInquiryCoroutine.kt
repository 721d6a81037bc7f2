/*
 * Creates an inquiry by sending the request as a JSON body to addInquirySheet and returning its
 * IResource<Empty> result unchanged.
 */
package app.inquiry2

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.InquiryReq
import com.calriria.doctor.repository.InquiryRepository
import java.util.Objects

/**
 * 创建问诊
 */
suspend fun submitInquiry(inquiryReq: InquiryReq): IResource<Empty> {
    val repository = InquiryRepository.getInstance()
    Objects.requireNonNull(repository)
    // The request object is serialized to JSON here.
    return ApiClient.apiService.addInquirySheet(convertJsonRequestBody(inquiryReq))
}
