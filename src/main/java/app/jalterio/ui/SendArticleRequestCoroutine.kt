/*
 * Sends one article to one patient: builds a JSON body with art_id and patient_id, posts it, and
 * returns the IResource as is; errors propagate to the caller.
 */
package app.jalterio.ui

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientArticleRepository

class SendArticleRequestCoroutine(
    private val artId: String,
    private val patientId: String
) {

    suspend fun run(): IResource<Empty> {
        PatientArticleRepository.getInstance()
        val param = convertJsonRequestBody("art_id" to artId, "patient_id" to patientId)
        return ApiClient.service.sendDoctorArticle(param)
    }
}
