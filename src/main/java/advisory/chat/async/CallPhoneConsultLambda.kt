/*
 * Calls d() on the popup, then routes to callPhone in consult mode with the activity's consultId;
 * the patient and pre ids are sent as empty strings.
 */
package advisory.chat.async

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import app.util4.DoctorRouter

class CallPhoneConsultLambda(
  private val activity: ChatActivity,
) : (CenterPopupView) -> Unit {
  override fun invoke(popupView: CenterPopupView) {
    popupView.d()
    DoctorRouter.route(
      activity,
      "callPhone",
      "CALL_PHONE_TYPE" to "CALL_PHONE_TYPE_CONSULT",
      "EXTRA_CONSULT_ID" to activity.consultId,
      "CALL_PHONE_PATIENT_ID" to "",
      "CALL_PHONE_PRE_ID" to ""
    )
  }
}
