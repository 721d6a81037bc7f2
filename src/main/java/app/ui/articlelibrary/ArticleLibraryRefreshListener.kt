/*
 * Handles pull-to-refresh and load-more for the article library. Both re-read the search box text
 * and call the view model's searchLibrary with the activity's page. Refresh starts again at page
 * 1. Load-more moves on one page only while firstLoad is true, and otherwise calls i() on the
 * layout.
 */
package app.ui.articlelibrary

import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.library.ArticleLibraryActivity
import com.calriria.doctor.view.edittext.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ArticleLibraryRefreshListener(private val activity: ArticleLibraryActivity): RefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        val keyWord = (activity.findCachedViewById(R.id.searchEditView) as ClearEditText).text.toString()
        // searching is true only when the search box holds text, so a refresh with an empty box
        // counts as browsing.
        activity.searching = keyWord.isNotEmpty()
        activity.viewModel.searchLibrary(activity.page, keyWord, false, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // firstLoad is set by ArticleLibraryObserver, which clears it once a page comes back with
        // fewer than 20 entries.
        if (activity.firstLoad) {
            activity.page += 1
            activity.viewModel.searchLibrary(activity.page,
                (activity.findCachedViewById(R.id.searchEditView) as ClearEditText).text.toString(), false, false)
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }
}
