package app.prescription.share2

import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

internal class SharePrescriptionRefreshListener(
    private val activity: SharePrescriptionListActivity
) : OnRefreshLoadMoreListener {
    // Loads the current page again with the current keywords.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is passed unchanged and is not modified here.
        activity.loadList(activity.keywords, activity.pageNum, false)
    }

    // Starts over from the first page.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // pageNum is set to 1 before loadList receives it.
        activity.loadList(activity.keywords, 1.also { activity.pageNum = it }, false)
    }
}
