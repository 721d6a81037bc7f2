/*
 * Pull-to-refresh and load-more handler that asks the view model for news by the fragment's page
 * counter.
 */
package ui.school.listeners

import com.calriria.doctor.ui.main.school.child.NewsFragment
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class NewsRefreshListener(private val fragment: NewsFragment) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.mViewModel.loadNews(fragment.page, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 first makes NewsObserver replace the list instead of appending to it.
        fragment.page = 1
        fragment.mViewModel.loadNews(fragment.page, false)
    }
}
