/*
 * Click handler that opens the "callPhone" route through DoctorRouter for the patient in info,
 * tagged with the contact-patients call type.
 */
package patient.detail

import android.widget.LinearLayout
import app.util4.DoctorRouter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

class CallPhoneAction(
    private val activity: PatientDetailActivity,
    private val info: PatientInfo.Info,
) : Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        // Only the patient id carries data; the consult and prescription id extras are sent as
        // empty strings.
        DoctorRouter.route(
            activity, "callPhone", arrayOf(
                "CALL_PHONE_TYPE" to "CALL_PHONE_TYPE_CONTACT_PATIENTS",
                "EXTRA_CONSULT_ID" to "",
                "CALL_PHONE_PATIENT_ID" to info.patient_id,
                "CALL_PHONE_PRE_ID" to ""
            )
        )
    }
}
