/*
 * Suspend request that sends label_name and patient_id as a JSON body to addDoctorPatientLabel. It
 * returns that call's IResource without inspecting it, so success and failure handling is left to
 * whoever launches the request.
 */
package app.patient.label

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository
import kotlinx.coroutines.CoroutineScope

class UpdateLabelNameRequest(private val labelName:String,private val patientId:String) :  suspend (CoroutineScope)->IResource<Empty > {
    override

    suspend   fun invoke(scope: CoroutineScope): IResource<Empty> {
    val repository = PatientRepository.instance
    return ApiClient.service.
addDoctorPatientLabel(convertJsonRequestBody("label_name" to labelName,"patient_id" to patientId))
    }



}
