/*
 * Turns a pull-to-refresh gesture into the fragment's network-error refresh, passing the refresh
 * layout along so the fragment can handle it.
 */
package app.activity

import com.calriria.doctor.base.PageFragment
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * @param fragment 具有 `onRefreshForNetError` 的 [PageFragment]
 */
class NetErrorRefreshListener(private val fragment: PageFragment) : OnRefreshListener {

    override fun onRefresh(layout: RefreshLayout) {
        fragment.onRefreshForNetError(layout)
    }
}
