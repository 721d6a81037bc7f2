/*
 * Tab click handler that calls showTab(1) on the activity, then moves its ViewPager2 to page index
 * 0, the first page; the two indices differ.
 */
package app.recommend.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.calriria.doctor.R
import com.calriria.doctor.ui.my.recommend.RecommendActivity

internal class PendingRecommendTabClick(
    private val activity: RecommendActivity
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        activity.showTab(1)
        (activity.findCachedViewById(R.id.viewPager) as ViewPager2).setCurrentItem(0)
    }
}
