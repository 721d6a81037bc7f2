package app.prescription.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class PrescriptionDetailLoader(
        private val model: PrescriptionDetailViewModel,
        private val pre_id: String
) {
    /**
     * Voids the prescription identified by pre_id through the view model's repository and returns
     * the resource result for the caller to unpack.
     */
    suspend operator fun invoke(scope: CoroutineScope): IResource<Empty> = model.repository.invalidPrescription(pre_id)
}
