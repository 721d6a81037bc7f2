/*
 * Switches the advisory screen to its ended view. It hides the in-progress tab row, shows the
 * ended row and jumps the pager to item 2 without animation, then restarts paging.
 */
package advisory.callbacks

import android.widget.LinearLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment
import com.calriria.doctor.ui.widget.NoScrollViewPager

// 结束标签显示回调 - 切换到已结束列表
class EndTabsShownCallback(private val fragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {
    override fun invoke(it: AdvisoryFragment.TabItem) {
        (fragment.findView(R.id.tabLayoutDoing) as LinearLayout).setVisible(false)
        (fragment.findView(R.id.tabLayoutEnd) as LinearLayout).setVisible(true)
        (fragment.findView(R.id.advisoryViewPager) as NoScrollViewPager).setCurrentItem(2, false)
        // The page is reset to 1 before triggerLoadMore, so loading restarts from the first page
        // instead of continuing from whatever page was reached before.
        fragment.viewModel.page = 1
        fragment.viewModel.triggerLoadMore()
    }
}
