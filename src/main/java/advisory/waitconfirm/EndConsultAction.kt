/*
 * Ends the consultation at once through the view model's finishConsult, passing the consult id and
 * the activity's reserve id, with no confirmation step.
 */
package advisory.waitconfirm

import com.calriria.doctor.data.Consultation
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class EndConsultAction(
   private val activity: WaitConfirmActivity,
   private val consultation: Consultation
) : () -> Unit {
   override fun invoke() {
      activity.viewModel.finishConsult(consultation.info.consultId, activity.reserveId)
   }
}
