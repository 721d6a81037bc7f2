/*
 * Connects SmartRefreshLayout pull-to-refresh and load-more gestures to DoneFragment's paginator.
 * Both paths call viewModel.loadDone with the fragment's current areaId.
 */
package solbetor.impl

import com.calriria.doctor.R
import com.calriria.doctor.ui.home.scheduling.solbeTor.DoneFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 已完成列表刷新/加载更多
 */
class DoneFragmentRefreshListener(private val fragment: DoneFragment) :
    RefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.paginator.refresh({ page, size ->
            fragment.viewModel.loadDone(page, size, fragment.areaId)
        }) {
            // The trailing lambda handed to refresh stops the refresh indicator; the safe call
            // skips this when findView returns null.
            fragment.findView<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        }
    }

    /**
     * No completion lambda is passed here, so this listener never calls finishLoadMore itself.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.paginator.load { page, size ->
            fragment.viewModel.loadDone(page, size, fragment.areaId)
        }
    }

}
