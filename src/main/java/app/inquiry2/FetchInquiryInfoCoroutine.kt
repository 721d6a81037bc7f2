package app.inquiry2

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.InquiryInfo
import com.calriria.doctor.repository.InquiryRepository

/**
 * 获取问诊详情
 */
suspend fun fetchInquiryInfo(inquiryId: Int): IResource<InquiryInfo> =
    InquiryRepository.getInstance().fetchInquiryInfo(inquiryId)
