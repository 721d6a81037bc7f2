/*
 * Renders the recommend tab from a pair delivered by the view model. The first part's banner list
 * configures or hides the banner, and the second part's article list goes to
 * RecommendFragment.showArticles. Articles are shown on every emission, whether or not there are
 * banners.
 */
package ui.school.listeners

import android.view.View
import androidx.lifecycle.Observer
import androidx.camera.core.RecommendBannerClickListener
import com.calriria.doctor.R
import com.calriria.doctor.data.FamousArticleList
import com.calriria.doctor.data.RecommendBannerList
import com.calriria.doctor.databinding.FragmentSchoolRecommendBinding
import com.calriria.doctor.ui.main.school.child.RecommendFragment
import com.calriria.doctor.ui.main.school.child.adapter.RecommendBannerAdapter
import com.youth.banner.indicator.CircleIndicator

class RecommendObserver(private val fragment: RecommendFragment) : Observer<Pair<RecommendBannerList, FamousArticleList>> {
    override fun onChanged(pair: Pair<RecommendBannerList, FamousArticleList>) {
        val bannerList = pair.first.list
        // With no banners the view is only hidden and any earlier adapter stays set. Otherwise the
        // banner is made visible, and the whole setup runs again on each emission.
        if (bannerList.isEmpty()) {
            (fragment.binding as FragmentSchoolRecommendBinding).banner.visibility = View.GONE
        } else {
            (fragment.binding as FragmentSchoolRecommendBinding).banner.visibility = View.VISIBLE
            (fragment.binding as FragmentSchoolRecommendBinding).banner.addBannerLifecycleObserver(fragment.viewLifecycleOwner)
            (fragment.binding as FragmentSchoolRecommendBinding).banner.setAdapter(RecommendBannerAdapter(bannerList))
            (fragment.binding as FragmentSchoolRecommendBinding).banner.setIndicator(CircleIndicator(fragment.requireContext()))
            (fragment.binding as FragmentSchoolRecommendBinding).banner.setIndicatorSelectedColorRes(R.color.color_35D7C5)
            (fragment.binding as FragmentSchoolRecommendBinding).banner.setOnBannerListener(RecommendBannerClickListener(fragment, 4))
        }

        // The article list is copied into a new mutable list before being passed on.
        RecommendFragment.showArticles(fragment, pair.second.list.toMutableList())
    }
}
