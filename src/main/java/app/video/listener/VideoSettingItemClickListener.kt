/*
 * Dispatches taps in the fee list for the video-settings screen by position. Only the last index
 * of items opens a CenterInputPopupView, whose result is handled by VideoSettingInputListener.
 * Every other row applies its own data string directly through applyConsultPrice.
 */
package app.video.listener

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.video.VideoSettingActivity
import app.ui.selector.ItemClickListener
import popup.PopupConfig

/** 选择费用列表点击：最后一项为「自定义」→ 弹输入金额弹窗；否则用本地列表金额应用。 */
class VideoSettingItemClickListener(
    private val items: List<Selected<String>>,
    private val activity: VideoSettingActivity
) : ItemClickListener<Selected<String>> {
    override fun onItemClick(view: View, position: Int, data: Selected<String>) {
        val selected = data as Selected<String>
        // items must be the same list the selector shows, or this check points at the wrong row.
        // Example: with 4 items, position 3 opens the input popup, and positions 0 to 2 apply
        // their price. With an empty list, no position matches, so every tap goes to
        // applyConsultPrice.
        if (position == items.size - 1) {
            val config = PopupConfig()
            val popup: BasePopupView = CenterInputPopupView(
                activity,
                "请输入问诊费用",
                "",
                "请在此输入金额",
                true,
                999,
                0,
                null,
                VideoSettingInputListener(activity)
            )
            popup.a_5 = config
            popup.s()
        } else {
            // The row's data string is passed unchanged as the price.
            VideoSettingActivity.applyConsultPrice(activity, selected.data)
        }
    }
}
