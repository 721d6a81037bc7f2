/*
 * Requests the doctor's prescription draft for one patient and prescription type, and returns the
 * server's reply wrapped in an IResource.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.NetPrescriptionReq
import com.calriria.doctor.repository.PrescriptionRepository

/**
 * 获取处方请求
 */
class FetchPrescriptionReq(
    private val patientId: String,
    private val preType: Int,
) {
    suspend operator fun invoke(): IResource<NetPrescriptionReq> {
        PrescriptionRepository.getInstance()
        // Both values go into a single JSON body under the keys patient_id and pre_type, so
        // renaming a key changes what the server receives.
        return ApiClient.service.getDoctorPrescriptionDraft(
            arrayOf(
                "patient_id" to patientId,
                "pre_type" to preType
            ).convertJsonRequestBody()
        )
    }

}
