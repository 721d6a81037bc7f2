/*
 * Drives paging of the activity's article list from pull-to-refresh and load-more gestures. It
 * reads and writes the activity's pageIndex, hasMoreData and searchMode, and asks its view model
 * to fetch a page.
 */
package app.article

import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.PatientArticleActivity
import com.calriria.doctor.view.edittext.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ArticleRefreshListener(
    private val activity: PatientArticleActivity
) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.apply {
            // hasMoreData is set by the observer that applies loaded pages. When it is false, no
            // request is made and only the layout call below runs.
            if (hasMoreData) {
                pageIndex += 1
                // The current search box text is resent with every page, so later pages keep the
                // same filter.
                val keyValue = findViewById<ClearEditText>(R.id.searchEditView).text.toString()
                viewModel.loadArticles(keyValue, pageIndex, false, false, false)
            } else {
                (refreshLayout as SmartRefreshLayout).i()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.apply {
            // Refresh always restarts at page 1, and an empty search box turns searchMode off.
            pageIndex = 1
            val keyValue = findViewById<ClearEditText>(R.id.searchEditView).text.toString()
            searchMode = keyValue.isNotEmpty()
            viewModel.loadArticles(keyValue, pageIndex, false, false, false)
        }
    }
}
