/*
 * Opens the activity's time picker without a title. It first attaches a listener that writes the
 * chosen time into the log-time field.
 */
package app.coroutines

import android.widget.TextView
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity

class ShowTimePickerLambda(private val activity: PatientMedicalEditActivity): (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        activity.timePicker.onTimePickListener = TimePickListenerImpl(activity)
        activity.timePicker.setShowTitle(false)
        activity.timePicker.show()
    }
}
