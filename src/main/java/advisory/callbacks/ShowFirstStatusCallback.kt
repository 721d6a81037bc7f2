/*
 * Tab callback that ignores the item, resets the view model's page to 1, then loads page data for
 * index 0.
 */
package advisory.callbacks

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 第一状态显示回调
class ShowFirstStatusCallback(private val fragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {
    override fun invoke(it: AdvisoryFragment.TabItem) {
        // The reset must come before loadPage so the load starts from page 1.
        fragment.viewModel.page = 1
        fragment.viewModel.loadPage(0)
    }
}
