/*
 * Loads one prescription's detail by its id through the view model's repository, returning the
 * IResource without handling it.
 */
package app.ui.openedprescription

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel

suspend fun PrescriptionDetailFetcher(
    viewModel: OpenedPrescriptionViewModel,
    preId: String
): IResource<PrescriptionDetail> {
    return viewModel.repository.getPrescriptionDetail(preId)
}
