/*
 * Fetches one patient's case history by posting the patient id as a JSON body and returning the
 * API's resource wrapper.
 */
package patient.casehistory

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PatientHistory
import com.calriria.doctor.ui.patient.case_.PatientHistoryCaseViewModel

class FetchPatientHistory(private val model: PatientHistoryCaseViewModel, private val patientId: String) {
    /**
     * A suspending call, so callers need a coroutine.
     */
    suspend operator fun invoke(): IResource<PatientHistory> {
        // resolves the lazily created repository before the request is sent
        model.patientRepository
        return ApiClient.service.getPatientHistoryList(convertJsonRequestBody("patient_id" to patientId))
    }
}
