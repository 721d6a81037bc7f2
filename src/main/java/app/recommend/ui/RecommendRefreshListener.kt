package app.recommend.ui

import com.calriria.doctor.ui.my.recommend.RecommendFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dk.e_2
import zj.h_2

internal class RecommendRefreshListener(
    private val fragment: RecommendFragment
) : e_2 {
    /**
     * A refresh restarts at page 1, so the next load-more requests page 2.
     */
    override fun g(refreshLayout: h_2) {
        fragment.pageIndex = 1
        fragment.viewModel.loadPage(
            fragment.recommendState,
            fragment.pageIndex,
            false,
            false,
            false
        )
    }

    override fun a(refreshLayout: h_2) {
        // 有更多数据时加载下一页
        if (fragment.hasMore) {
            // The index advances before the request, so it always names the page being fetched.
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
