/*
 * Pull-to-refresh and load-more handler for ImportTemplateFragment: a refresh sets page to 1
 * before loadData(false), and a load-more raises page only while hasMore is true, which
 * ImportTemplateDataObserver sets from each result's noList size.
 */
package app.prescription.importtemplate2

import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ImportTemplateRefreshListener(private val fragment: ImportTemplateFragment) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.hasMore) {
            fragment.page += 1
            fragment.loadData(false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadData(false)
    }
}
