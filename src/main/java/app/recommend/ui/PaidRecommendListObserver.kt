/*
 * Observer that updates the host RecommendActivity's count with the fragment's recommendState and
 * the list total, then forwards each RecommendList to onRecommendLoaded; requires that host
 * activity.
 */
package app.recommend.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.ui.my.recommend.RecommendActivity
import com.calriria.doctor.ui.my.recommend.RecommendFragment

internal class PaidRecommendListObserver(
    private val fragment: RecommendFragment
) : Observer<RecommendList> {
    override fun onChanged(t: RecommendList) {
        (fragment.activity as RecommendActivity).updateCount(
            fragment.recommendState,
            t.total
        )
        RecommendFragment.onRecommendLoaded(fragment, t)
    }
}
