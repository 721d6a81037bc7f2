/*
 * On the recommend tab, load-more fetches one article page, while refresh resets the page to 1 and
 * reloads the whole school data.
 */
package ui.school.listeners

import app.school.errorToastHandler
import app.school.famousArticleLoader
import app.school.FamousArticleResultHandler
import app.school.LoadSchoolData
import com.calriria.doctor.ui.main.school.child.RecommendFragment
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class RecommendRefreshListener(private val fragment: RecommendFragment) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val model = fragment.mViewModel
        // The page is read here and captured by the loader lambda; this listener never advances
        // it. Results go to FamousArticleResultHandler, without a loading indicator.
        val page = fragment.page
        model.launchOnlySuccess(
            { famousArticleLoader(page) },
            FamousArticleResultHandler(model),
            { model.errorToastHandler(it) },
            isShowLoading = false
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        // Refresh uses fragment.viewModel, while load-more uses fragment.mViewModel.
        val model = fragment.viewModel
        model.launchUI { model.LoadSchoolData(false) }
    }
}
