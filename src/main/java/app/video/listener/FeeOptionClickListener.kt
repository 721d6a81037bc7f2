/*
 * Handles a tap in the fee list. The last entry opens a centered input popup for a custom amount,
 * and any other entry sends its string value straight to the activity's price update.
 * InputPopupCallback handles the popup's confirm and cancel results.
 */
package app.video.listener

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity
import popup.PopupConfig
import app.ui.selector.ItemClickListener

class FeeOptionClickListener(
    private val fees: List<Selected<String>>,
    private val activity: VideoReceptionPeriodDayModelActivity
) : ItemClickListener<Selected<String>> {
    override fun onItemClick(view: View, position: Int, data: Selected<String>) {
        data as Selected<String>
        // The last position is the custom-amount entry. With four fees, a tap at position 3 opens
        // the popup, while positions 0 to 2 apply data.data directly.
        if (position == fees.size - 1) {
            val config = PopupConfig()
            val popupView: BasePopupView = CenterInputPopupView(
                activity,
                "请输入问诊费用",
                "",
                "请在此输入金额",
                true,
                999,
                listener = InputPopupCallback(activity)
            )
            popupView.popupInfo = config
            popupView.show()
        } else VideoReceptionPeriodDayModelActivity.updatePrice(activity, data.data)
    }
}
