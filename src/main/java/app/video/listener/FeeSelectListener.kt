/*
 * Item click listener for a list of fee choices: picking a listed fee applies its data to the
 * activity, while the final entry opens a centred input popup whose result goes to
 * ReceptionTimeInputListener.
 */
package app.video.listener

import android.view.View
import app.ui.selector.ItemClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

class FeeSelectListener(private val items:List<Selected<String>>,private val activity: VideoReceptionPeriodTimeModelActivity):ItemClickListener<Selected<String>> {
    override fun onItemClick(view: View, pos: Int, item: Selected<String>) {
        // The check relies on items being the same list the user sees, since only its last
        // position counts as the custom entry.
        if(pos==items.size-1){
            // the last item lets the user enter a custom fee
            val popupView: BasePopupView = CenterInputPopupView(activity, "请输入问诊费用", "", "请在此输入金额", true, 999, 0, null, ReceptionTimeInputListener(activity))
            popupView.popupInfo = PopupInfo()
            popupView.show()
            return
        }

        activity.applyFee(item.data)
    }
}
