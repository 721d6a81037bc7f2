/*
 * Drives paging for the library-template fragment from pull gestures. A refresh resets pageIndex
 * to 1 and reloads. A load-more raises pageIndex only while hasNextPage is set. Both paths call
 * the fragment's loadTemplates with false as its flag.
 */
package app.prescription.importtemplate2

import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ImportLibraryTemplateRefreshListener(private val fragment: ImportLibraryTemplateFragment) :
    OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.hasNextPage) {
            fragment.pageIndex += 1
            ImportLibraryTemplateFragment.loadTemplates(fragment, false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageIndex = 1
        ImportLibraryTemplateFragment.loadTemplates(fragment, false)
    }
}
