/*
 * Handles paging and pull-to-refresh for the system template list. Load-more raises the fragment's
 * page and posts the action for the current load state with true and the new page, but only while
 * firstLoad is set. Refresh hands the work to the fragment's reload.
 */
package template.system.callbacks

import com.calriria.doctor.ui.home.template.system.SystemTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener

class SystemTemplateRefreshListener( val templateFragment: SystemTemplateFragment) : RefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (templateFragment.firstLoad) {
            //加载数据
            templateFragment.apply {
                // The page is raised before the action is posted, so a load-more after page 1
                // requests page 2.
                this.page++
                when (this.loadState.type) {
                    101, 102 -> {
                        //获取分类模板
                        this.actionViewModel.postAction(this.loadState.sortIndex, true, this.page)
                    }
                    201, 202 -> {
                        //加载模板
                        this.actionViewModel.postFilteredAction(this.loadState.sortIndex, this.loadState.keywords, true, this.page)
                    }
                    else -> {}
                }
            }
        } else {
            // When firstLoad is false, no request is sent. The cast throws a ClassCastException if
            // the layout is not a SmartRefreshLayout.
            refreshLayout as SmartRefreshLayout
            refreshLayout.i()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //重新加载
        templateFragment.reload()
    }

}
