/*
 * Fetches one page of prescriptions for a status. The search keyword is not passed in as an
 * argument; it is read from the view model when the call runs.
 */
package app.ui.openedprescription

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel

suspend fun PrescriptionListFetcher(
    viewModel: OpenedPrescriptionViewModel,
    status: Int,
    pageIndex: Int
): IResource<PrescriptionList> {
    return viewModel.repository.getPrescriptionList(status,
        viewModel.keyword, pageIndex)
}
