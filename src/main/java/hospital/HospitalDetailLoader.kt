/*
 * Asks the API for a hospital's drug-type description. It sends the hospital id and drug type as a
 * request body and returns the service's resource wrapper without inspecting it.
 */
package hospital

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.HospitalDetail
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

internal class HospitalDetailLoader(private val hospitalId: String, private val drugType: Int) {

    suspend operator fun invoke(): IResource<HospitalDetail> {
        // makes sure the repository instance exists before the request
        PrescriptionRepository.instance
        return ApiClient.apiService
                .getHospitalDrugTypeDescInfo(convertJsonRequestBody("hospital_id" to hospitalId, "drug_type" to drugType))
    }
}
