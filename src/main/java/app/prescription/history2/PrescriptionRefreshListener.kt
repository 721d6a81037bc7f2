/*
 * Controls prescription paging for the activity's refresh layout. Pull-to-refresh resets pageIndex
 * to 1 and reloads. Load-more requests the current pageIndex, and PrescriptionPageIncrement moves
 * that index forward. Both requests use the same patient, status and calculatePrice values.
 */
package app.prescription.history2

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity

class PrescriptionRefreshListener(
    private val activity: PrescriptionHistoryActivity
) : RefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.loadPrescriptions(
            activity.patientId, activity.status, activity.calculatePrice, activity.pageIndex,
            false,
            false,
            false
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reset must happen before the load so that the request fetches the first page and not
        // the page after the last one loaded.
        activity.pageIndex = 1
        activity.viewModel.loadPrescriptions(
            activity.patientId, activity.status, activity.calculatePrice, activity.pageIndex,
            false,
            false,
            false
        )
    }
}
