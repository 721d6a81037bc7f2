/*
 * Reacts to an empty success result by running the confirm flow again. Fast and reserve
 * consultations reload the consultation by their own id, and other consultations either show
 * selectEvnoVanTipsPopup or select the doctor.
 */
package advisory.waitconfirm

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class EmptyResultObserver(private val activity: WaitConfirmActivity) : Observer<Empty> {
    override fun onChanged(it: Empty) {
        if (activity.isFast) {
            activity.viewModel.loadConsultationByFastId(activity.fastId)
        } else if (activity.isReserve) {
            activity.viewModel.loadConsultationByRegister(activity.reserveId)
        } else {
            // The popup appears only when consultationType is 2 and requestAssist is set; if
            // either condition fails, the doctor is selected directly.
            if (activity.complainInfo.consultationType == 2 && activity.requestAssist) {
                activity.selectEvnoVanTipsPopup.show()
            } else {
                activity.viewModel.selectConsultationDoctor(activity.consultId, 1, null)
            }
        }
    }
}
