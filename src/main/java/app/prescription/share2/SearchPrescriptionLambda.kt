/*
 * Fetches one page of the doctor's agreed prescriptions that match a name keyword, and returns the
 * advisory service's resource wrapper unchanged.
 */
package app.prescription.share2

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SharePrescriptionList
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.CoroutineScope

class SearchPrescriptionLambda(private val keywords: String, private val page: Int) {
    suspend operator fun invoke(scope: CoroutineScope): IResource<SharePrescriptionList> {
        PrescriptionRepository.getInstance()
        // The JSON body sends the keyword as pre_name, the requested page, and a fixed page size
        // of 20.
        return ApiClient.advisoryService.getDocAgreePrescriptionList(
            convertJsonRequestBody("pre_name" to keywords, "page" to page, "pageNumber" to 20)
        )
    }
}
