/*
 * Sends noticePatientHistory through ApiClient.service with a JSON body of the single pair
 * patient_id to patientId, and returns the service's IResource<Empty> result.
 */
package patient.detail

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RequestPatientRecordCoroutine(model: PatientDetailViewModel, patientId: String): IResource<Empty> =
    ApiClient.service.noticePatientHistory(convertJsonRequestBody("patient_id" to patientId))
