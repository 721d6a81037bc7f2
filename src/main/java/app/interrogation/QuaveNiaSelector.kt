/*
 * Holds the shared price choices, an optional listener and three popup slots for picking up to
 * three prices, plus static helpers that the click handlers and the input callback call. Preset
 * picks reach the listener directly through a notify helper. The custom entry goes through
 * showInputPopup, whose callback later calls the notify helper that matches the same mode.
 */
package app.interrogation

import android.content.Context
import com.calriria.doctor.data.CommonPrice
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.view.popup.CommonBottomListPopup
import popup.PopupConfig

class QuaveNiaSelector {
    /**
     * Built once on first access; the handlers treat id 0 and id -1 specially, and the other
     * entries pass their price text on as is.
     */
    val prices: List<CommonPrice> by lazy {
        listOf(
            CommonPrice(0, "免费"),
            CommonPrice(1, "10"),
            CommonPrice(2, "20"),
            CommonPrice(3, "50"),
            CommonPrice(-1, "自定义")
        )
    }
    /**
     * When null, every notify helper silently drops the value.
     */
    var listener: ItemCallback? = null

    var firstPopup: CommonBottomListPopup<CommonPrice>? = null
    var secondPopup: CommonBottomListPopup<CommonPrice>? = null
    var thirdPopup: CommonBottomListPopup<CommonPrice>? = null

    companion object {
        // mode 0, 1 or 2 selects which price slot receives the entered amount
        fun showInputPopup(selector: QuaveNiaSelector, context: Context, mode: Int) {
            // Configured with numericOnly and a maxValue of 999; the callback is given the mode,
            // so confirm and cancel reach the matching slot.
            val popup = CenterInputPopupView(
                mContext = context,
                title = "问诊费",
                content = "",
                hintContent = "请在此输入金额",
                numericOnly = true,
                maxValue = 999,
                listener = QuaveNiaInputCallback(mode, selector)
            )
            popup.a_5 = PopupConfig()
            popup.s()
        }

        fun notifyShowContent(selector: QuaveNiaSelector, input: String?) {
            selector.listener?.showContent(input)
        }

        fun notifyShowTitle(selector: QuaveNiaSelector, input: String?) {
            selector.listener?.showTitle(input)
        }

        fun notifyShowHint(selector: QuaveNiaSelector, input: String?) {
            selector.listener?.showHint(input)
        }
    }
}
