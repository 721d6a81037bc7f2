/*
 * Sends the prescription SMS request for one prescription id by wrapping it as a JSON body under
 * the key pre_id for sendPrescriptionSms.
 */
package app.prescription.detail

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import app.api.ApiClient
import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class RequestPrescriptionCoroutine(
    private val viewModel: PrescriptionDetailViewModel,
    private val preId: String
) {
    suspend operator fun invoke(): IResource<SendPrescription> {
        // The resource comes back as-is, so failures are left for the caller to handle.
        return ApiClient.service.sendPrescriptionSms(
            convertJsonRequestBody(
                "pre_id" to preId
            )
        )
    }
}
