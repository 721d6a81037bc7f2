package androidx.compose.ui.graphics.colorspace

import com.calriria.doctor.ui.home.mall.MallActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pulling the mall list down reloads the goods, quietly.
 */
class MallRefreshListener(private val activity: MallActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.refreshData()
    }
}
