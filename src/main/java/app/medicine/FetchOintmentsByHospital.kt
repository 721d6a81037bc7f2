/*
 * Asks the API service for a hospital's latest ointment data and hands the wrapped response
 * straight back without inspecting it.
 */
package app.medicine

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun fetchOintmentsByHospital(currentHospitalId: String): IResource<Ointment> {
    // Obtains the repository singleton before the request is sent
    PrescriptionRepository.getInstance()
    // The hospital id is sent under the key order_hospital_id, and any failure stays inside the
    // returned IResource for the caller.
    return ApiClient.apiService.getHospitalOintmentLast(
        convertJsonRequestBody("order_hospital_id" to currentHospitalId)
    )
}
