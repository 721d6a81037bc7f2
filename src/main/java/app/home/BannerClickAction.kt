/*
 * Handles a tap on a home banner item, choosing by minType between an in-app route gated on the
 * doctor's status and a web page opened with the session token. Either branch, and any other
 * minType, ends by posting the click event with the banner id.
 */
package app.home

import android.net.Uri
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.data.EventBusiness
import com.calriria.doctor.ui.main.home.NewHomeFragment
import com.calriria.doctor.ui.popup.AuthStatusPopup
import com.calriria.doctor.ui.web.CommonWebActivity
import app.config.AppSession
import app.util.AppUtils
import app.util4.EventReporter
import popup.PopupConfig

class BannerClickAction(
    private val item: BannerList.Dialog,
    private val fragment: NewHomeFragment,
) : () -> Unit {
    override fun invoke() {
        when (item.minType) {
            1 -> {
                // A null doctor does nothing here, though the click event below is still posted;
                // only status 3 navigates, and any other status shows AuthStatusPopup with
                // re_status.
                AppSession.runWithDoctor { doctor ->
                    if (doctor != null) {
                        if (doctor.status == 3) {
                            with(AppUtils) { fragment.navigateToRoute(item.android) }
                        } else {
                            val popupConfig = PopupConfig()
                            val popupView: BasePopupView = AuthStatusPopup(
                                fragment.requireContext(),
                                doctor.re_status
                            )
                            popupView.popupInfo = popupConfig
                            popupView.show()
                        }
                    }
                }
            }

            2 -> {
                // The session token is appended as a token query parameter to the banner URL,
                // keeping its existing parameters; isShare equal to 1 turns sharing on, any other
                // value off.
                val intent = newIntentWithArg(
                    "EXTRA_WEB_URL" to
                        Uri.parse(item.android)
                            .buildUpon()
                            .appendQueryParameter("token", AppSession.token)
                            .toString(),
                    "EXTRA_WEB_NEED_SHARE" to (item.isShare == 1)
                )
                intent.setClass(fragment.requireContext(), CommonWebActivity::class.java)
                fragment.activity?.startActivity(intent)
            }
        }
        EventReporter.postEvent(
            "YSAPPA000056",
            EventBusiness(item.bannerId)
        )
    }
}
