/*
 * Tab-selection callback that shows the tabLayoutDoing row, hides tabLayoutEnd, moves the pager to
 * page 1 without animation, then calls showEndTab on the view model.
 */
package advisory.callbacks

import android.widget.LinearLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment
import com.calriria.doctor.ui.widget.NoScrollViewPager

class SwitchToSecondTabAction(private val advisoryFragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {



    /**
     * The tab item argument is unused; only the fixed page index 1 decides the outcome.
     */
    override fun invoke(it: AdvisoryFragment.TabItem) {
        (advisoryFragment.findView(R.id.tabLayoutDoing) as LinearLayout).setVisible(true)
        (advisoryFragment.findView(R.id.tabLayoutEnd) as LinearLayout).setVisible(false)
        (advisoryFragment.findView(R.id.advisoryViewPager) as NoScrollViewPager).setCurrentItem(1, false)
        advisoryFragment.viewModel.showEndTab()
    }
}
