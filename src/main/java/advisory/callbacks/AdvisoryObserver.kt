/*
 * On any change, sets the advisory view model state to 1, hides loading on the main thread, then
 * calls loadDoing with the fragment's selected index.
 */
package advisory.callbacks

import androidx.lifecycle.Observer
import app.startup.AppExecutors
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

class AdvisoryObserver(private val advisoryFragment: AdvisoryFragment) : Observer<Any?> {
    override fun onChanged(tag: Any?) {
        advisoryFragment.viewModel.state = 1
        AppExecutors.runOnMain {
            advisoryFragment.showLoading(false)
        }
        advisoryFragment.viewModel.loadDoing(advisoryFragment.selectedDoingIndex)
    }
}
