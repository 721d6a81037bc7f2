/*
 * Sends a batch of prescription requests to the advisory service in one call and returns the
 * wrapped result list.
 */
package prescription.suggest

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResultList
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

class PrescriptionResultFetcher(private val req: List<PrescriptionReq>) {

    suspend fun fetch(): IResource<PrescriptionResultList> {
        // The list is serialized with Gson and re-parsed into a JSONArray so it can sit as a JSON
        // array under the key list in the request body.
        val json = org.json.JSONArray(com.blankj.utilcode.util.GsonUtils.toJson(req))
        val body = convertJsonRequestBody("list" to json)
        return ApiClient.AdvisoryService.saveMorePrescription(body)
    }
}
