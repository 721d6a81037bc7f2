/*
 * Fetches an Inquiry resource through the repository singleton's addInquiry, always passing 0.
 */
package app.inquiry3

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.repository.InquiryRepository

suspend fun loadInquiryRequest(): IResource<Inquiry> = InquiryRepository.instance.addInquiry(0)
