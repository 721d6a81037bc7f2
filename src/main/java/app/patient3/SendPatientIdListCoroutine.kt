/*
 * Sends the one-key return-visit notice for the given patients as a suspend call, placing
 * patientIdList under the patient_id_list key of a JSON request body.
 */
package app.patient3

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.PatientViewModel

class SendPatientIdListCoroutine(private val viewModel: PatientViewModel,private val patientIdList:String) {
    suspend operator fun invoke(): IResource<Empty> = ApiClient.service.oneKeySendReturnVisitPatientNotice(convertJsonRequestBody("patient_id_list" to patientIdList))
}
