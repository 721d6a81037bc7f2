/*
 * Suspend request that deletes one label by sending its id as the JSON field label_id to
 * delDoctorPatientLabel, returning the IResource result as is.
 */
package app.patient.label

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository
import kotlinx.coroutines.CoroutineScope

class DeleteLabelRequest(private val labelId:String) : suspend (CoroutineScope)->IResource<Empty> {
  override
   suspend  fun invoke(scope: CoroutineScope): IResource<Empty> {
    val repository = PatientRepository.instance
    return ApiClient.service.delDoctorPatientLabel(convertJsonRequestBody("label_id" to labelId))  }



}
