/*
 * Shows a CommonTextPopup warning about editing the patient's details, and routes to
 * "patientEditInfo" with the whole PatientInfo.Info as an extra.
 */
package patient.detail

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.calriria.doctor.view.popup.CommonTextPopup

class EditPatientInfoAction(
    private val activity: PatientDetailActivity,
    private val info: PatientInfo.Info,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // Only rightListener routes; no left listener is passed, so declining opens nothing.
        CommonTextPopup.newInstance(
            activity,
            "提示",
            "您将修改患者姓名、性别、出生日期等信息，请核实后修改。修改后，将会同步修改患者个人信息，是否继续？",
            rightString = "继续",
            rightListener = {
                DoctorRouter.route(
                    activity, "patientEditInfo",
                    arrayOf("EXTRA_PATIENT_INFO" to info)
                )
            }
        ).s()
    }
}
