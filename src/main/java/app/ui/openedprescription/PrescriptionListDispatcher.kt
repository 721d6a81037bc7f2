/*
 * Routes a fetched PrescriptionList to one of six LiveData fields on the view model, chosen by the
 * status this instance was created with.
 */
package app.ui.openedprescription

import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel

class PrescriptionListDispatcher(private val status: Int, private val viewModel: OpenedPrescriptionViewModel) : (PrescriptionList) -> Unit {

    override fun invoke(it: PrescriptionList) {
        // Statuses 0 to 5 each map to one field. For example, status 3 fills approvedListData. Any
        // other status matches no branch, so the list is dropped.
        when (status) {
            0 -> {
                viewModel.pendingListData.value = it
            }

            1 -> viewModel.paidListData.value = it

            2 -> viewModel.shippedListData.value = it

            3 -> viewModel.approvedListData.value = it

            4 -> viewModel.expiredListData.value = it

            5 -> viewModel.voidedListData.value = it
        }
    }
}
