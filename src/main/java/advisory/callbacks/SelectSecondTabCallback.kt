/*
 * Tab callback that ignores the tab item passed in and loads the advisory list for index 1.
 */
package advisory.callbacks

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 第二标签选择回调
class SelectSecondTabCallback(private val fragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {
    override fun invoke(it: AdvisoryFragment.TabItem) {
        fragment.viewModel.loadAdvisoryList(1)
    }
}
