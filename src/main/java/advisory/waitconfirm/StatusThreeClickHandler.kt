/*
 * Asks the view model to notify the patient to upload, for the current consult id with status 3.
 */
package advisory.waitconfirm

import android.widget.TextView
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class StatusThreeClickHandler(private val activity: WaitConfirmActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        activity.viewModel.notifyPatientUpload(activity.consultId, 3)
    }
}
