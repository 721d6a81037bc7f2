/*
 * Request block that fetches one prescription's detail by id through the view model's repository,
 * for a caller to launch.
 */
package app.prescription.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class LoadPrescriptionDetailRequest(private val viewModel: PrescriptionDetailViewModel, private val preId: String) {
    suspend operator fun invoke(): IResource<PrescriptionDetail> = viewModel.repository.getPrescriptionDetail(preId)
}
