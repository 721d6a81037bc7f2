/*
 * Suspending block that ignores its scope and returns the repository's addInquiry result for the
 * number given at construction.
 */
package inquiry.setting

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.repository.InquiryRepository
import kotlinx.coroutines.CoroutineScope

class FetchInquiryRequest(private val addObject: Int): suspend (CoroutineScope) -> IResource<Inquiry> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Inquiry> {
        return InquiryRepository.instance.addInquiry(addObject)
    }
}
