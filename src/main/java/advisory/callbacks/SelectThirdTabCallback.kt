/*
 * Tab callback that ignores the tab item it receives and loads the advisory list for index 2.
 */
package advisory.callbacks

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 第三标签选择回调
class SelectThirdTabCallback(private val fragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {
    override fun invoke(it: AdvisoryFragment.TabItem) {
        fragment.viewModel.loadAdvisoryList(2)
    }
}
