package app.prescription.importtemplate2

import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dk.e_2
import zj.h_2

class ImportTemplate2RefreshListener(private val fragment: ImportTemplateFragment2) :
    e_2 {

    /**
     * The page advances only while hasNextPage is set. Otherwise pageIndex is unchanged and
     * nothing is requested.
     */
    override fun a(refreshLayout: h_2) {
        if (fragment.hasNextPage) {
            fragment.pageIndex += 1
            fragment.loadTemplates(false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    /**
     * Refresh resets to the first page, so the observer replaces the list instead of appending.
     */
    override fun g(refreshLayout: h_2) {
        fragment.pageIndex = 1
        fragment.loadTemplates(false)
    }
}
