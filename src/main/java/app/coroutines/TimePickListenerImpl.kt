/*
 * Writes the picked time string into the edit screen's log-time field as given, with no
 * reformatting.
 */
package app.coroutines

import app.callback2.TimeListenerBase
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity

class TimePickListenerImpl(private val activity: PatientMedicalEditActivity): TimeListenerBase() {
    override fun onSuccess(time: String) {
        activity.binding.tvLogTime.text = time
    }
}
