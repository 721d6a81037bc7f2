/*
 * Tab callback that ignores the tab item it receives and loads the advisory list for index 0.
 */
package advisory.callbacks

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 第一标签选择回调
class SelectFirstTabCallback(private val fragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {
    override fun invoke(it: AdvisoryFragment.TabItem) {
        fragment.viewModel.loadAdvisoryList(0)
    }
}
