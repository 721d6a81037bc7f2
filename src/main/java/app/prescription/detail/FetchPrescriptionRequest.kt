/*
 * Request block that posts the prescription id to the doctorUrgent endpoint and returns a resource
 * with an Empty body.
 */
package app.prescription.detail

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class FetchPrescriptionRequest(private val viewModel: PrescriptionDetailViewModel, private val preId: String) {
    /**
     * The request body holds the single pair pre_id mapped to preId.
     */
    suspend operator fun invoke(): IResource<Empty> = ApiClient.service.doctorUrgent(convertJsonRequestBody("pre_id" to preId))
}
