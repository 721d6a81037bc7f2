/*
 * Tab-selection callback that hides the tabLayoutDoing and tabLayoutEnd rows, moves the pager to
 * page 0 without animation, then calls showDoingTab on the view model.
 */
package advisory.callbacks

import android.widget.LinearLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment
import com.calriria.doctor.ui.widget.NoScrollViewPager

class ResetToFirstTabAction(private val advisoryFragment: AdvisoryFragment) : (AdvisoryFragment.TabItem) -> Unit {



    /**
     * The tab item argument is never read, so every tab gives the same result.
     */
    override fun invoke(it: AdvisoryFragment.TabItem) {
        (advisoryFragment.findView(R.id.tabLayoutDoing) as LinearLayout).setVisible(false)
        (advisoryFragment.findView(R.id.tabLayoutEnd) as LinearLayout).setVisible(false)
        (advisoryFragment.findView(R.id.advisoryViewPager) as NoScrollViewPager).setCurrentItem(0, false)
        advisoryFragment.viewModel.showDoingTab()
    }
}
