/*
 * Opens the detail screen that matches a ConsultMedical row's item_type, passing that type's id to
 * DoctorRouter and using the clicked view's context.
 */
package patient.detail

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.data.ConsultMedical
import com.calriria.doctor.ui.patient.detail.ConsultMedicalAdapter

class ConsultMedicalNavigation(
    private val item: ConsultMedical,
    private val adapter: ConsultMedicalAdapter,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // Only types 1, 2 and 3 route anywhere; any other item_type makes the click do nothing. A
        // null id is sent as an empty string through orEmpty().
        when (item.item_type) {
            1 -> { // 处方
                // The prescription opens with EXTRA_IS_EDIT false.
                DoctorRouter.route(
                    it.context,
                    "preMedicalDetail", arrayOf(
                        "EXTRA_PRESCRIPTION_ID" to item.pre_id.orEmpty(),
                        "EXTRA_IS_EDIT" to false
                    )
                )
            }
            2 -> { // 问诊
                // The wait-confirm and complain-tip flags are both sent as false.
                DoctorRouter.route(
                    it.context,
                    "illnessDetail",
                    arrayOf(
                        "EXTRA_CONSULT_ID" to item.consult_id.orEmpty(),
                        "EXTRA_IS_WAIT_CONFIRM" to false,
                        "EXTRA_COMPLAIN_IS_TIP" to false
                    )
                )
            }
            3 -> { // 病历
                DoctorRouter.route(
                    it.context,
                    "patientMedicalDetail",
                    arrayOf("EXTRA_MEDICAL_ID" to item.medical_id.orEmpty())
                )
            }
        }
    }
}
