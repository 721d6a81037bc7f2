/*
 * Suspends while sending the given pre_pid as a one-field JSON body and returns the server's
 * linked prescription wrapped in a resource.
 */
package app.prescription.link

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.LinkPrescription
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

suspend fun fetchLinkPrescription(prePid: String): IResource<LinkPrescription> {
    PrescriptionRepository.getInstance()
    return ApiClient.service.getPidPrescription(convertJsonRequestBody("pre_pid" to prePid))
}
