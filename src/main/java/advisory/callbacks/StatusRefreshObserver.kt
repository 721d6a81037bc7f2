/*
 * Reacts to any change, ignoring the value: hides loading through AppExecutors.runOnMain, reloads
 * the single advisory, then reloads the ended page for the selected tab.
 */
package advisory.callbacks

import androidx.lifecycle.Observer
import app.startup.AppExecutors
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 状态刷新观察者
class StatusRefreshObserver(private val fragment: AdvisoryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The count of 2 matches the two loads started below.
        fragment.viewModel.loadingCount = 2
        AppExecutors.runOnMain { fragment.showLoading(false) }
        fragment.viewModel.loadSingleAdvisory()
        fragment.viewModel.loadPage(fragment.selectedEndIndex)
    }
}
