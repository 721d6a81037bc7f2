/*
 * Calls the advisory service's getPatientLastPreInfo endpoint for one patient, sends patient_id in
 * a JSON body, and returns the resource wrapper as is.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.repository.PrescriptionRepository

class PrescriptionDetailFetcher(private val patientId: String) {
    suspend fun fetch(): IResource<PrescriptionDetail> {
        PrescriptionRepository.getInstance()
        return ApiClient.advisoryService.getPatientLastPreInfo(
            convertJsonRequestBody("patient_id" to patientId),
        )
    }
}
