package advisory.callbacks

import androidx.lifecycle.Observer
import app.startup.AppExecutors
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 全量刷新观察者
class FullRefreshObserver(private val fragment: AdvisoryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Reloads both the ongoing list and the ended page at their current selections; the count
        // of 2 matches.
        fragment.viewModel.loadingCount = 2
        AppExecutors.runOnMain { fragment.showLoading(false) }
        fragment.viewModel.loadAdvisoryList(fragment.selectedDoingIndex)
        fragment.viewModel.loadPage(fragment.selectedEndIndex)
    }
}
