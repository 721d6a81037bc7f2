/*
 * Shows a confirmation popup before ending a consultation. On confirm, a paid consult goes through
 * a refund-and-end task, while a free one is ended directly.
 */
package advisory.waitconfirm

import com.calriria.doctor.data.Consultation
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.view.popup.CommonTextPopup

class ShowEndConsultConfirm(
   private val activity: WaitConfirmActivity,
   private val consultation: Consultation
) : () -> Unit {
   override fun invoke() {
      CommonTextPopup.newInstance(
         activity,
         title = "",
         content = if (consultation.info.price.toDouble() > 0.0) {
            "问诊费将原路退还，同时将结束咨询，是否确认？"
         } else "本次问诊费是免费，不需要退费。您可以直接结束咨询，是否确认？",
      ) {
         // Any open repeat-consult popup is acted on before either branch runs; the safe call
         // skips this when there is none.
         activity.repeatConsultPopup?.d()
         if (consultation.info.price.toDouble() > 0.0) {
            val model = activity.viewModel
            val consultId = consultation.info.consultId
            val registerId = activity.reserveId
            model.showLoading(false)
            model.launchUI(RefundEndConsultTask(model, consultId, registerId))
         } else {
            activity.viewModel.finishConsult(
               consultation.info.consultId,
               activity.reserveId
            )
         }
      }.s()

   }

}
