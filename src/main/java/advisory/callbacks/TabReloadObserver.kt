/*
 * Reacts to any change, ignoring the value: hides loading through AppExecutors.runOnMain, then
 * reloads only the single advisory.
 */
package advisory.callbacks

import androidx.lifecycle.Observer
import app.startup.AppExecutors
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 标签重新加载观察者
class TabReloadObserver(private val fragment: AdvisoryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The count is 1 here because only one load follows.
        fragment.viewModel.loadingCount = 1
        AppExecutors.runOnMain { fragment.showLoading(false) }
        fragment.viewModel.loadSingleAdvisory()
    }
}
