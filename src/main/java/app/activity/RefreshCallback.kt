/*
 * Forwards a pull-to-refresh on an error view to its owner: kind 0 treats the target as a
 * BaseBindingActivity, and any other kind as an AdvisoryStatusFragment.
 */
package app.activity

import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.ui.main.advisory.child.AdvisoryStatusFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

class RefreshCallback(val target: Any, val kind: Int) : ErrorCallback {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A target that does not match its kind throws ClassCastException.
        when (kind) {
            0 -> (target as BaseBindingActivity<ViewBinding>).onRefreshForError(refreshLayout)
            else -> (target as AdvisoryStatusFragment).onRefreshForError(refreshLayout)
        }
    }
}
