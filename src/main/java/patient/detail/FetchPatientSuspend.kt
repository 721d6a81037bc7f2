/*
 * Sends delPatient to AdvisoryService with a JSON body that holds only patient_id, and returns the
 * resulting IResource<Empty>.
 */
package patient.detail

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import app.api.ApiClient

internal class FetchPatientSuspend(
  private val model: PatientDetailViewModel,
  private val patientId: String
) {
  /**
   * Because invoke is an operator, callers call an instance like a suspend function.
   */
  suspend operator fun invoke(): IResource<Empty> {
    return model.repository.run {
      ApiClient.AdvisoryService.delPatient(
        convertJsonRequestBody("patient_id" to patientId)
      )
    }
  }
}
