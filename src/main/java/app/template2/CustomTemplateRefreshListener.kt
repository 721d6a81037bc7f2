/*
 * Handles pull-to-refresh and load-more for the custom template fragment. Load-more only
 * increments pageNum when firstLoad is true. It then posts a reset or a search action, chosen by
 * the type of the current uiState. Otherwise it calls i() on the layout. Refresh hands the work to
 * the fragment's reload.
 */
package app.template2

import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CustomTemplateRefreshListener(
    private val fragment: CustomTemplateFragment
): OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.firstLoad) {
            fragment.pageNum++
            when (fragment.uiState.type) {
                // For a type outside 101, 102, 201 and 202, pageNum is still incremented but no
                // action is posted.
                101, 102 -> {
                    fragment.actionViewModel.postReset(true, fragment.pageNum)
                }
                201, 202 -> {
                    fragment.actionViewModel.postSearch(fragment.uiState.keywords, true, fragment.pageNum)
                }
            }
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.reload()
    }
}
