/*
 * Connects a SmartRefresh layout's refresh and load-more gestures to the fragment's view model.
 * Both gestures request prescriptions for the fragment's status and current pageNum, with both
 * flags false.
 */
package prescription.opened

import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PrescriptionRefreshListener(
    private val fragment: PrescriptionFragment
) : OnRefreshLoadMoreListener {
    // Load more: fetch the current page again.
    override fun onLoadMore(layout: RefreshLayout) = fragment.viewModel.loadPrescriptions(
        fragment.status,
        fragment.pageNum,
        false,
        false,
    )

    // Refresh: restart from the first page.
    override fun onRefresh(layout: RefreshLayout) = run {
        // This reset comes before the request because the request reads pageNum. Later load-more
        // calls also use page 1 until pageNum is changed elsewhere.
        fragment.pageNum = 1
        fragment.viewModel.loadPrescriptions(
            fragment.status,
            fragment.pageNum,
            false,
            false,
        )
    }
}
