/*
 * Click action that opens the patientDetail route, passing the current info's patientId as a
 * string extra. The clicked view itself is not used.
 */
package advisory.chat.async

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class PatientDetailClick(private val activity: ChatActivity) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        DoctorRouter.navigate(
            activity,
            "patientDetail", arrayOf(
                "EXTRA_PATIENT_ID" to activity.info.patientId.toString()
            ),
            false
        )
    }
}
