/*
 * Shows the home popup for one BannerList.Dialog, with taps inside it handled by
 * BannerClickAction.
 */
package app.home

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.ui.main.home.NewHomeFragment
import com.calriria.doctor.ui.main.home.popup.HomePopupView
import popup.PopupConfig

internal class HomeDialogShower(
    private val fragment: NewHomeFragment,
    private val dialog: BannerList.Dialog
) : () -> Unit {

    override fun invoke() {
        fragment.requireContext()
        val config = PopupConfig()
        // Popup width is 90% of the value reported for the context
        config.maxWidth = (XPopupUtils.getAppWidth(fragment.requireContext()) * 0.9f).toInt()
        val popup: BasePopupView = HomePopupView(
            fragment.requireContext(),
            dialog,
            BannerClickAction(dialog, fragment)
        )
        popup.a_5 = config
        popup.s()

    }
}
