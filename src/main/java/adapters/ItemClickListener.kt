package adapters

import android.view.View
import app.patient2.ConsultMode
import app.patient2.PatientFollowUpBinder
import app.util4.DoctorRouter
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * Same owner/payload rule as CheckClickListener: type 0 selects the tapped article row; otherwise
 * owner is a PatientFollowUpBinder and payload a WelveTra.Patient.
 */
class ItemClickListener(val owner:Any, val payload:Any, val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0->(owner as ArticleAdapter).setSelectedPosition((payload as Holder).layoutPosition)
            else-> {
                val binder = owner as PatientFollowUpBinder
                val patient = payload as WelveTra.Patient
                when (binder.type) {
                    // The request falls back to nick_name when real_name is empty; 2 is used both
                    // as the route extra and as pre_type.
                    ConsultMode.ONLINE -> DoctorRouter.navigate(
                        binder.context, "newprescription",
                        "OPEN_PRESCRIPTION_TYPE" to 2,
                        "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                            patient_id = patient.patient_id,
                            user_name = if (patient.real_name.isEmpty()) patient.nick_name else patient.real_name,
                            age = patient.age,
                            sex = patient.sex,
                            pre_type = 2
                        )
                    )
                    // Photo prescriptions open only for bound patients (is_bind == 1); unbound
                    // ones go to onItemClick, which does nothing when unset.
                    ConsultMode.PICTURE -> if (patient.is_bind == 1) {
                        DoctorRouter.navigate(
                            binder.context, "takePhotoPrescription",
                            "OPEN_PRESCRIPTION_TYPE" to 11,
                            "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                                patient_id = patient.patient_id,
                                user_name = if (patient.real_name.isEmpty()) patient.nick_name else patient.real_name,
                                age = patient.age,
                                sex = patient.sex,
                                pre_type = 11
                            )
                        )
                    } else {
                        binder.onItemClick?.invoke(patient)
                    }
                    else -> DoctorRouter.navigate(binder.context, "patientDetail", "EXTRA_PATIENT_ID" to patient.patient_id)
                }
            }
        }
    }
}
