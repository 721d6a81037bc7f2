/*
 * Watches incoming IM command messages while the wait-confirm screen is open. It closes the screen
 * when a reception timeout or a patient cancellation arrives, but only when the message's id
 * equals the activity's consultId. Every command message is first passed to
 * ImMessageHelper.handleCmdMessage, whatever its action. The other listener callbacks do nothing.
 */
package advisory.waitconfirm

import app.call.ImMessageHelper
import app.startup.AppExecutors
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.view.popup.CommonTextPopup
import log.Logger2

class ConsultMessageListener(private val activity: WaitConfirmActivity) : EMMessageListener {
   override fun onMessageReceived(messages: MutableList<EMMessage>?) = Unit
   override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
      // A null message list is ignored.
      messages ?: return
      val self = activity
      messages.forEach {
         ImMessageHelper.handleCmdMessage(it)
         val cmd = it.body
         if (cmd is EMCmdMessageBody) {
            when (cmd.action()) {
               "kCMD_ACTION_APPLY_RECEPTION_TIMEOUT" -> {
                   // The timeout message carries its id as applyId, while the cancel message below
                   // uses consult_id; both are compared with the activity's consultId.
                   val applyId = it.getStringAttribute("applyId","")
                   val consult = self.consultId == applyId
                   Logger2.info("待接诊 ==》 本地 applyId = ${self.consultId}, 透传 ID = $applyId, 是否相等 = $consult")
                   if (consult){
                       Logger2.debug("====收到接诊超时消息======")
                       self.finish()
                   }
               }
               "kCMD_ACTION_PATIENT_CANCEL_CONSULTATION"->{
                  if (it.getStringAttribute("consult_id", "") == self.consultId) {
                     // The popup has no left button, and its click lambda is empty; finishing the
                     // activity goes through the Runnable assigned next.
                     val popup = CommonTextPopup.newInstance(
                        self,
                         content = "患者取消了咨询，该咨询已结束",
                         leftString = "",
                         rightString = "我知道了",
                     ) {}
                     popup.q_3 = Runnable { self.finish() }
                     popup.d()
                     // Showing is posted through AppExecutors.runOnMain, so it runs on the main
                     // thread whichever thread delivers this callback.
                     AppExecutors.runOnMain {
                        popup.s()
                     }
                  }
               }
            }
         }
      }
   }
   override fun onMessageChanged(message : EMMessage? , changeLog : Any?) = Unit
   override fun onMessageRead(messages : MutableList<EMMessage>?) = Unit
   override fun onMessageDelivered(messages : MutableList<EMMessage>?) = Unit
   override fun onMessageRecalled(messages : MutableList<EMMessage>?) = Unit
}
