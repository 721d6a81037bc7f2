/*
 * Handles the buttons of refundPopupView: the left one only calls d() on it, and the right one
 * closes or refunds the consult depending on consultType and on whether fee exceeds zero.
 */
package advisory.chat.async

import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import popup.PopupConfig

class RefundPopupCallback(
  private val activity: ChatActivity,
) : CommonTextPopupView.ActionListener {
  override fun onLeftClick() {
    activity.refundPopupView.d()
  }

  override fun onRightClick() {
    // For type 4, a fee such as 12.5 goes straight to closeConsult, while a fee of 0 opens a
    // second confirmation dialog.
    if (activity.consultType == 4) {
      if (activity.chatInfo.fee.toDouble() > 0.0) {
        activity.refundPopupView.d()
        activity.chatViewModel.closeConsult(activity.consultId)
      } else {
        // Free consultation: confirm ending it without a refund
        val popupConfig = PopupConfig()
        val dialog = CommonDialog2(
            activity,
          "温馨提示",
          "本次问诊费是免费，不需要退费。您可以直接结束咨询，是否确认？",
          "取消",
          "结束咨询",
          { view -> view.d() },
          { view ->
            view.d()
            // Only confirming reaches refundConsult with 1; cancelling leaves refundPopupView
            // untouched.
            activity.refundPopupView.d()
            activity.chatViewModel.refundConsult(activity.consultId, 1)
          }
        )
        dialog.a_5 = popupConfig
        dialog.s()
      }
    } else {
      activity.refundPopupView.d()
      if (activity.chatInfo.fee.toDouble() > 0.0) {
        activity.chatViewModel.closeConsult(activity.consultId)
      } else {
        // For other types, a free consult calls refundConsult with 0 and needs no extra
        // confirmation.
        activity.chatViewModel.refundConsult(activity.consultId, 0)
      }
    }
  }
}
