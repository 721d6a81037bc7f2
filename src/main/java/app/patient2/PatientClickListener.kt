/*
 * Decides what tapping a patient row does from the owning binder's ConsultMode: ONLINE hands the
 * patient to the binder's listener if set, PICTURE routes bound patients to takePhotoPrescription
 * and otherwise uses the listener, and any other mode routes to patientDetail.
 */
package app.patient2

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionReq

internal class PatientClickListener(
    private val binder: PatientBinder,
    private val patient: WelveTra.Patient
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (binder.type) {
            ConsultMode.ONLINE -> {
                binder.listener?.invoke(patient)
            }

            ConsultMode.PICTURE -> {
                if (patient.is_bind == 1) {
                    // Prescription type 11 is sent both as OPEN_PRESCRIPTION_TYPE and as the
                    // request's pre_type; the name falls back to nick_name as in the row.
                    DoctorRouter.route(
                        binder.context, "takePhotoPrescription",
                        "OPEN_PRESCRIPTION_TYPE" to 11,
                        "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                            patient_id = patient.patient_id,
                            user_name = patient.real_name.ifEmpty { patient.nick_name },
                            age = patient.age, sex = patient.sex,
                            pre_type = 11,
                        ),
                    )
                } else {
                    binder.listener?.invoke(patient)
                }
            }

            else -> {
                DoctorRouter.route(
                    binder.context, "patientDetail",
                    "EXTRA_PATIENT_ID" to patient.patient_id,
                )
            }
        }

    }
}
