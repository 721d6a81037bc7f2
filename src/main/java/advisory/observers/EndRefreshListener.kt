/*
 * Drives paging for the ended-consult list: a refresh reloads from page 1, and load-more requests
 * the next page.
 */
package advisory.observers

import com.calriria.doctor.ui.main.advisory.child.EndFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class EndRefreshListener(private val fragment: EndFragment) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // EndListObserver sets hasMore to true after a page of fewer than 20 rows, so in that case
        // load-more stops through i() and does not request another page.
        if (!fragment.hasMore) {
            fragment.viewModel.page++
            fragment.viewModel.loadEndList()
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.page = 1
        fragment.viewModel.loadEndList()
    }
}
