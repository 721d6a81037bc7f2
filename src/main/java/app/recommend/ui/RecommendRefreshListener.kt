/*
 * Refresh and load-more listener that keeps paging state in the fragment's pageIndex and asks the
 * fragment's view model to load that page for its recommendState.
 */
package app.recommend.ui

import com.calriria.doctor.ui.my.recommend.RecommendFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

internal class RecommendRefreshListener(
    private val fragment: RecommendFragment
) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Paging is 1-based; a refresh drops the current position so the next load-more requests
        // page 2.
        fragment.pageIndex = 1
        fragment.viewModel.loadPage(
            fragment.recommendState,
            fragment.pageIndex,
            false,
            false,
            false
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 有更多数据时加载下一页
        if (fragment.hasMore) {
            // Incremented before loading so pageIndex matches the request, e.g. 3 becomes 4 and
            // page 4 loads.
            fragment.pageIndex += 1
            fragment.viewModel.loadPage(
                fragment.recommendState,
                fragment.pageIndex,
                false,
                false,
                false
            )
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

}
