/*
 * Submits a prescription's drug list for signing through the view model's repository and returns
 * the resulting Empty resource.
 */
package app.prescription.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class SubmitDrugsCoroutine(
    private val viewModel: PrescriptionDetailViewModel,
    private val preId: String,
    private val items: List<Drug.DrugBean>
) {
    suspend operator fun invoke(): IResource<Empty> {
        // Only preId and items vary here; the 3 and both empty strings stay the same on every
        // call.
        return viewModel.repository.signPrescription(preId, 3, "", "", items)
    }
}
