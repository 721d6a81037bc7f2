/*
 * Suspend call that posts the given text as a JSON body under the key "content" to
 * intelligentRecognitionDrug and returns the resulting resource; the coroutine scope is not used.
 */
package app.fenmeren

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.CoroutineScope

class FetchDrugByContent(
    private val content: String
) : suspend (CoroutineScope) -> IResource<Drug> {
    override suspend fun invoke(coroutine: CoroutineScope): IResource<Drug> {
        PrescriptionRepository.instance
        return ApiClient.service.intelligentRecognitionDrug(convertJsonRequestBody("content" to content))
    }
}
