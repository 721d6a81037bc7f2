package advisory.observers

import com.calriria.doctor.ui.main.advisory.child.EndFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dk.e_2
import zj.h_2

class EndRefreshListener(private val fragment: EndFragment) : e_2 {
    override fun a(refreshLayout: h_2) {
        // A load runs only while hasMore is false, which EndListObserver sets after a full page of
        // 20.
        if (!fragment.hasMore) {
            fragment.viewModel.page++
            fragment.viewModel.loadEndList()
        } else {
            (refreshLayout as SmartRefreshLayout).i()
        }
    }

    /**
     * Restarts from page 1, which makes EndListObserver replace the list instead of appending.
     */
    override fun g(refreshLayout: h_2) {
        fragment.viewModel.page = 1
        fragment.viewModel.loadEndList()
    }
}
