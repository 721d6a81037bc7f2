/*
 * Observer that, on each RecommendList, passes the fragment's recommendState and the list total to
 * the host RecommendActivity's updateCount, then calls onRecommendLoaded; the fragment must be
 * attached to that activity.
 */
package app.recommend.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.ui.my.recommend.RecommendActivity
import com.calriria.doctor.ui.my.recommend.RecommendFragment

internal class DiscardedRecommendListObserver(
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
