/*
 * Reacts to any change, ignoring the value: hides loading through AppExecutors.runOnMain, then
 * reloads the in-progress list and the ended page for the currently selected tabs.
 */
package advisory.callbacks

import androidx.lifecycle.Observer
import app.startup.AppExecutors
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 计数刷新观察者
class CountRefreshObserver(private val fragment: AdvisoryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The count of 2 matches the two loads started below.
        fragment.viewModel.loadingCount = 2
        AppExecutors.runOnMain { fragment.showLoading(false) }
        fragment.viewModel.loadAdvisoryList(fragment.selectedDoingIndex)
        fragment.viewModel.loadPage(fragment.selectedEndIndex)
    }
}
