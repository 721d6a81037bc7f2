/*
 * Asks the wait-confirm screen's view model to update the current consultation's status to 1 when
 * a TextView is clicked.
 */
package advisory.waitconfirm

import android.widget.TextView
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class WaitConfirmRefreshAction(private val activity: WaitConfirmActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        activity.viewModel.updateConsultStatus(activity.consultId, 1)
    }
}
