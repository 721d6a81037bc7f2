package app.prescription.share2

import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity
import dk.e_2
import zj.h_2

internal class SharePrescriptionRefreshListener(
    private val activity: SharePrescriptionListActivity
) : e_2 {
    // Loads the current page again with the current keywords.
    override fun a(refreshLayout: h_2) {
        // pageNum is passed unchanged and is not modified here.
        activity.loadList(activity.keywords, activity.pageNum, false)
    }

    // Starts over from the first page.
    override fun g(refreshLayout: h_2) {
        // pageNum is set to 1 before loadList receives it.
        activity.loadList(activity.keywords, 1.also { activity.pageNum = it }, false)
    }
}
