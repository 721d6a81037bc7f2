/*
 * Opens the new-prescription screen on click, routing to "newprescription" with open type 1. It
 * builds a PrescriptionReq from the activity's consultId and the patient's id, name, age and sex,
 * with pre_type 1. chatUserInfo must be non-null.
 */
package videochat

import android.widget.TextView
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity
import app.util4.DoctorRouter

class PrescriptionClick(private val activity: VideoChatActivity) : (TextView) -> Unit {
    override fun invoke(item: TextView) {
        DoctorRouter.route(
            activity, "newprescription",
            Pair<String, Int>("OPEN_PRESCRIPTION_TYPE", 1),
            Pair<String, PrescriptionReq>(
                "EXTRA_PRESCRIPTION_REQ",
                PrescriptionReq(
                    consult_id = activity.consultId,
                    patient_id = activity.chatUserInfo!!.patient_id.toString() + "",
                    user_name = activity.chatUserInfo!!.real_name,
                    age = activity.chatUserInfo!!.age,
                    sex = activity.chatUserInfo!!.sex,
                    pre_type = 1,
                )
            )
        )
    }
}
