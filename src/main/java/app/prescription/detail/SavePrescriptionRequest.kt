/*
 * Request block that signs a prescription through the repository with the given description and
 * drug items.
 */
package app.prescription.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class SavePrescriptionRequest(private val viewModel: PrescriptionDetailViewModel, private val preId: String, private val doctorSign: String, private val drugSignDesc: String, private val items: List<Drug.DrugBean>) {
    /**
     * The signature is uploadResult.pic when that is non-empty, else doctorSign; a null
     * uploadResult or an empty pic both send doctorSign.
     */
    suspend operator fun invoke(): IResource<Empty> = viewModel.repository.signPrescription(preId,3, (viewModel.uploadResult?.pic ?: "").ifEmpty { doctorSign }, drugSignDesc, items)
}
