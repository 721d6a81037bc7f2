/*
 * Confirms a pending consult request: it reads the consult id and the activity's reserve id, shows
 * loading, then hands a ConfirmConsultRequestTask to the view model's launchUI.
 */
package advisory.waitconfirm

import com.calriria.doctor.data.Consultation
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class ConfirmConsultRequestAction(
   private val activity: WaitConfirmActivity,
   private val consultation: Consultation
) : () -> Unit {
   override fun invoke() {
      val model = activity.viewModel
      val consultId = consultation.info.consultId
      val registerId = activity.reserveId
      model.showLoading(false)
      model.launchUI(ConfirmConsultRequestTask(model, consultId, registerId))
   }
}
