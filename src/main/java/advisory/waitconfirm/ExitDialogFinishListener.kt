/*
 * Popup callback that first acts on the popup it receives, then finishes the wait-confirm
 * activity.
 */
package advisory.waitconfirm

import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class ExitDialogFinishListener(private val activity: WaitConfirmActivity) :
   (com.lxj.xpopup.core.CenterPopupView) -> Unit {
   override fun invoke(popup : com.lxj.xpopup.core.CenterPopupView) {
      popup.d()
      activity.finish()
   }
}
