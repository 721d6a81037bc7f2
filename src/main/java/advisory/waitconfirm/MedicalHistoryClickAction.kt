/*
 * Opens the medical-history web page for one complaint when a TextView is clicked, routing through
 * DoctorRouter with the record URL and a fixed page title.
 */
package advisory.waitconfirm

import android.widget.TextView
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import app.util4.DoctorRouter

class MedicalHistoryClickAction(private val activity: WaitConfirmActivity,
                                private val info: ComplainInfo.Info) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        DoctorRouter.route(activity, "medicalHistory",
            "EXTRA_WEB_URL" to info.medicalRecordUrl,
            "EXTRA_WEB_TITLE" to "\u75c5\u5386\u6863\u6848")
    }
}
