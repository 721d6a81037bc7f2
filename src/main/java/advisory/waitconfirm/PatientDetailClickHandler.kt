/*
 * Routes to the patient detail page through DoctorRouter when the image is tapped, using the
 * patientId of the complaint info captured at construction.
 */
package advisory.waitconfirm

import android.widget.ImageView
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import app.util4.DoctorRouter

class PatientDetailClickHandler(private val activity: WaitConfirmActivity, private val info: ComplainInfo.Info) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        DoctorRouter.route(activity, "patientDetail", "EXTRA_PATIENT_ID" to info.patientId)//患者详情页面
    }
}
