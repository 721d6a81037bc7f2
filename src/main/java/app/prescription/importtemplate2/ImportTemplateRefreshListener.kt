package app.prescription.importtemplate2

import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dk.e_2
import zj.h_2

class ImportTemplateRefreshListener(private val fragment: ImportTemplateFragment) : e_2 {

    /**
     * Loading more moves to the next page only while hasMore is set. Otherwise the page stays put
     * and no request is made.
     */
    override fun a(refreshLayout: h_2) {
        if (fragment.hasMore) {
            fragment.page += 1
            fragment.loadTemplates(false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    /**
     * Refreshing restarts at page 1, so the observer rebuilds the list rather than appending to
     * it.
     */
    override fun g(refreshLayout: h_2) {
        fragment.page = 1
        fragment.loadTemplates(false)
    }
}
