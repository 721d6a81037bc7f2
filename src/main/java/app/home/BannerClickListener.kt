/*
 * Handles taps on home banner items by branching on the item's minType. Type 1 goes through the
 * current doctor's status to either an in-app route or an authentication-status popup. Type 2
 * opens the item's URL in CommonWebActivity with the session token appended. Any other minType
 * opens nothing, and every tap, of any type, ends with a tracking event carrying the banner id.
 */
package app.home

import android.net.Uri
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.data.EventBusiness
import com.calriria.doctor.ui.main.home.NewHomeFragment
import com.calriria.doctor.ui.main.home.adapter.HomeBannerAdapter
import com.calriria.doctor.ui.popup.AuthStatusPopup
import com.calriria.doctor.ui.web.CommonWebActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import app.config.AppSession
import app.util.AppUtils
import popup.PopupConfig
import app.util4.EventReporter.EventTracker

class BannerClickListener(
    private val fragment: NewHomeFragment,
    private val banner: Banner<BannerList.Banner, HomeBannerAdapter>
) : OnBannerListener<BannerList.Banner> {

    override fun OnBannerClick(data: BannerList.Banner?, position: Int) {
        val item = data as BannerList.Banner
        when (item.minType) {
            1 -> {
                // A null doctor does nothing here; only status 3 follows the banner's android
                // route, and any other status shows AuthStatusPopup built from the doctor's
                // re_status.
                AppSession.runWithDoctor { doctor ->
                    if (doctor != null) {
                        if (doctor.status == 3) {
                            with(AppUtils) { fragment.navigateToRoute(item.android) }
                        } else {
                            banner.context
                            val config = PopupConfig()
                            val popup: BasePopupView = AuthStatusPopup(banner.context, doctor.re_status)
                            popup.a_5 = config
                            popup.s()
                        }
                    }
                }
            }
            2 -> {
                // The token is added as one more query parameter, so a URL whose query is a=1 ends
                // with a=1&token= followed by AppSession.token; EXTRA_WEB_NEED_SHARE is true only
                // when isShare is 1.
                val url = Uri.parse(item.android)
                val webIntent = newIntentWithArg(
                    "EXTRA_WEB_URL" to url.buildUpon().appendQueryParameter("token", AppSession.token)
                        .toString(),
                    "EXTRA_WEB_NEED_SHARE" to (item.isShare == 1)
                )
                webIntent.setClass(fragment.requireContext(), CommonWebActivity::class.java)
                fragment.activity?.startActivity(webIntent)
            }
        }
        EventTracker.track("YSAPPA000058", EventBusiness(banner_id = item.bannerId))
    }
}
