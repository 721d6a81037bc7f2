/*
 * Tab click handler that calls showTab(4) on the activity, then moves its ViewPager2 to page index
 * 2, the third page; the two indices differ.
 */
package app.recommend.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.calriria.doctor.R
import com.calriria.doctor.ui.my.recommend.RecommendActivity

internal class FinishedRecommendTabClick(
    private val activity: RecommendActivity
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        activity.showTab(4)
        (activity.findCachedViewById(R.id.viewPager) as ViewPager2).setCurrentItem(2)
    }
}
