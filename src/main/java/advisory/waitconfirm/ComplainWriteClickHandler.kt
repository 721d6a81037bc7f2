/*
 * Opens the patient complaint writing screen for the current consultation and tells it which
 * business record the complaint belongs to.
 */
package advisory.waitconfirm

import android.widget.TextView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity

class ComplainWriteClickHandler(private val activity: WaitConfirmActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        // The business id is the reserve id for reserve consultations and the consult id
        // otherwise; EXTRA_IS_RESERVE tells the next screen which of the two it received.
        val intent = newIntentWithArg(*arrayOf(
            "EXTRA_BUSINESS_ID" to if (activity.isReserve) activity.reserveId else activity.consultId,
            "EXTRA_IS_RESERVE" to activity.isReserve))
        intent.setClass(activity, PatientComplainWriteActivity::class.java)
        activity.startActivity(intent)
    }
}
