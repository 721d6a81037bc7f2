/*
 * Shows the user rank selection popup when a Config with a non-empty title_list arrives. A null
 * config, a null list or an empty list does nothing.
 */
package app.auth.observers

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.popup.UserRankSelectPopup
import popup.PopupConfig

class RankPopupLambda(
    private val fragment: AuthFirstFragment
) : (Config?) -> Unit {
    override fun invoke(config: Config?) {
        if (config != null
            && config.title_list != null
            && config.title_list.isNotEmpty()) {

            KeyboardUtils.hideSoftInput(fragment.requireActivity())
            fragment.mKeyboardUtil.hidePanel()
            // The popup is built only once, from the first list seen. Later configs reuse the
            // cached popup, and their title_list is not applied to it.
            if (fragment.userRankPopup == null) {
                val popupConfig = PopupConfig()
                val popup = UserRankSelectPopup(fragment.requireContext(), config.title_list)
                popup.popupInfo = popupConfig
                fragment.userRankPopup = popup
            }
            fragment.userRankPopup?.show()
        }
    }
}
