/*
 * A stateless object that calls d() on the popup it is given.
 */
package chatlogic

import com.lxj.xpopup.core.CenterPopupView

/**
 * 不发起免费电话咨询：只关闭弹窗
 */
object CancelFreeCallAction : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        popup.d()
    }
}
