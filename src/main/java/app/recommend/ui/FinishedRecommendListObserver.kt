/*
 * Observer that, for each RecommendList, reports the fragment's recommendState and the list total
 * to the host activity's updateCount, then forwards the list to onRecommendLoaded; requires a
 * RecommendActivity host.
 */
package app.recommend.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.ui.my.recommend.RecommendActivity
import com.calriria.doctor.ui.my.recommend.RecommendFragment

internal class FinishedRecommendListObserver(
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
