/*
 * Opens a bottom list popup of the default day options with confirmMode on and no title, and
 * passes the chosen option to DefaultDaySelected.
 */
package doctor.setting.requests

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.service.ServiceSettingActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

class DefaultDayPopupClick(private val activity:ServiceSettingActivity) : Function1<ConstraintLayout, Unit> {
    override fun invoke(p1: ConstraintLayout) {
        // Preselects the option whose id equals takeNumCount, or passes null when no option
        // matches.
        CommonBottomListPopup.newInstance(
            activity,
            "",
            activity.takeNumOptions.firstOrNull { it.id == activity.takeNumCount },
            activity.takeNumOptions,
            confirmMode = true,
            showTitle = false,
            selectListener = DefaultDaySelected(activity)
        ).show()
    }
}
