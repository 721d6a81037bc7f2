/*
 * Opens the "newprescription" route with open type 2 and a PrescriptionReq prefilled from the
 * current patient.
 */
package patient.detail

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

class OpenPrescriptionAction(
    private val activity: PatientDetailActivity,
    private val info: PatientInfo.Info,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // The patient id comes from activity.patientId rather than info, while name, age and sex
        // come from info; pre_type is also 2.
        DoctorRouter.route(
            activity, "newprescription",
            arrayOf(
                "OPEN_PRESCRIPTION_TYPE" to 2,
                "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                    patient_id = activity.patientId,
                    user_name = info.real_name,
                    age = info.age,
                    sex = info.sex,
                    pre_type = 2
                )
            )
        )
    }
}
