package androidx.camera.core

import com.calriria.doctor.ui.home.doctor.detail.BravaRioDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Refresh steps of a screen, chosen by kind: 3 reloads the invited-doctor list without the
 * loading animation or error page.
 */
class InvitedDoctorRefreshListener(private val target: Any, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            3 -> (target as BravaRioDetailActivity).viewModel.loadDoctors(false, false, false)
        }
    }
}
