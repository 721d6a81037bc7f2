/*
 * Opens a bottom list popup of the secrecy options with confirmMode on and no title, and hands the
 * chosen option to ShowOptionSelected.
 */
package doctor.setting.requests

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.service.ServiceSettingActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

class ShowOptionPopupClick(private val activity:ServiceSettingActivity) : Function1<ConstraintLayout, Unit> {
    override fun invoke(p1: ConstraintLayout) {
        // Preselects the option whose id equals secrecyMode, or passes null when no option
        // matches.
        CommonBottomListPopup.newInstance(
            activity,
            "",
            activity.secrecyOptions.firstOrNull { it.id == activity.secrecyMode },
            activity.secrecyOptions,
            confirmMode = true,
            showTitle = false,
            selectListener = ShowOptionSelected(activity)
        ).show()
    }
}
