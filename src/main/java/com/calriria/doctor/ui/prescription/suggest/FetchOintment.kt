/*
 * Sends an ointment request to the hospital ointment list endpoint as a suspend call and returns
 * the service's resource wrapper.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.OintmentReq
import com.calriria.doctor.repository.PrescriptionRepository

@Suppress("SuspendFunctionOnCoroutineScope")
suspend fun fetchOintment(ointmentReq: OintmentReq):
        IResource<Ointment> {
    // the repository instance is obtained before the request is sent
    PrescriptionRepository.getInstance()
    // The request is turned into a body with convertJsonRequestBody, and the service result is
    // returned unchanged.
    return ApiClient.service.getHospitalOintmentNewList(
        ointmentReq.convertJsonRequestBody()
    )
}
