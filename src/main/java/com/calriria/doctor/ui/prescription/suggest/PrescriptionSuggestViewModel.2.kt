package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.repository.PrescriptionRepository
import app.util4.ToastUtils2 as ToastUtils

class PrescriptionSuggestViewModel {

    /**
     * Only hospital_id and total_num are read from req; the day count comes from the caller.
     */
    suspend fun fetchDosAgeCheck(req: PrescriptionReq, day_num: Int) =
        ApiClient.service.getDosAgeCheck(
            convertJsonRequestBody(
                "hospital_id" to req.hospital_id,
                "day_num" to day_num,
                "total_num" to req.total_num
            )
        )

    suspend fun fetchUseSuggest(useId: Int, useName: String) =
        PrescriptionRepository.instance.updatePrescriptionUse(useId, useName)

    /**
     * Deletes the prescription use with this id.
     */
    suspend fun fetchByUseId(useId: Int) =
        PrescriptionRepository.instance.deletePrescriptionUse(useId)

    suspend fun fetchDefaultSuggest() = ApiClient.service.defaultSuggest()

    suspend fun fetchDrugMachiningArea(hospital_id: String) =
        ApiClient.service.getDrugMachiningArea(convertJsonRequestBody("hospital_id" to hospital_id))

    suspend fun fetchAssistDrugTypes(hospital_id: String) =
        ApiClient.service.getAssistDrugTypeList(convertJsonRequestBody("hospital_id" to hospital_id))

    fun showForbidFailureToast() {
        showToast("获取系统禁忌失败")
    }

    suspend fun logErrorMessage(e: ResourceException) {
        // Shows the message as a toast rather than writing a log.
        ToastUtils.show(e.message)
    }

    /**
     * Discards the error; nothing is shown.
     */
    suspend fun onErrorIgnored(e: ResourceException) {
    }

    suspend fun submitPrescription(
        isSharePrescription: Boolean,
        req: PrescriptionReq
    ): IResource<PrescriptionResult> {
        // Shared prescriptions go through the repository with the request object; others send the
        // whole request serialized as a JSON body.
        return if (isSharePrescription) PrescriptionRepository.instance.savePrescription(req)
        else ApiClient.service.submitPrescription(convertJsonRequestBody(req))
    }
}
