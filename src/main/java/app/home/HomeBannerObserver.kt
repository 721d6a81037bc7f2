/*
 * Reacts to each new banner list by showing or hiding the home banner view and, when open entries
 * are present, handing the list to a background task on the cached pool. The two checks are
 * independent, so an empty banner list still lets the open-list task run.
 */
package app.home

import androidx.lifecycle.Observer
import app.callback.HomeBannerTask
import app.config.AppSession
import app.startup.AppExecutors
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.ui.main.home.adapter.HomeBannerAdapter
import com.calriria.doctor.ui.main.home.NewHomeFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class HomeBannerObserver(private val fragment: NewHomeFragment) :
    Observer<BannerList> {
    override fun onChanged(list: BannerList) {
        list.bannerList.let {
            if (it.isNullOrEmpty()) {
                // Only visibility changes on the empty path, so the view is fetched with a loose
                // generic type; adapter, indicator and listener stay as they were.
                fragment.findView<Banner<Any, *>>(R.id.banner).setVisible(false)
            } else {
                fragment.findView<Banner<BannerList.Banner, HomeBannerAdapter>>(R.id.banner).apply {
                    setVisible(true)
                    addBannerLifecycleObserver(fragment.viewLifecycleOwner)
                    // The adapter is not set directly here but through AppSession.runWithDoctor,
                    // with the whole list passed along.
                    AppSession.runWithDoctor(HomeBannerAdapterSetter(this, list))
                    setIndicator(CircleIndicator(fragment.requireContext()))
                    setIndicatorSelectedColorRes(2131100125)
                    setOnBannerListener(BannerClickListener(fragment, this))
                }
            }
        }
        list.openList.let {
            if (!it.isNullOrEmpty()) {
                // 使用 executor
                AppExecutors.cachedPool.execute(HomeBannerTask(list, fragment, 1))
            }
        }
    }
}
