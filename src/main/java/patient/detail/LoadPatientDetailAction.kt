/*
 * Click handler for a ConstraintLayout that starts the remind-patient request through the view
 * model's launchOnlySuccess. FetchPatientDetailCoroutine makes the repository call,
 * ShowRevisitReminderAction handles success, and failures only show a toast.
 */
package patient.detail

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class LoadPatientDetailAction(private val activity: PatientDetailActivity) :
    (ConstraintLayout) -> Unit {
    override fun invoke(v: ConstraintLayout) {
        val model = activity.viewModel
        val patientId = activity.patientId
        model.launchOnlySuccess(
            {
                FetchPatientDetailCoroutine(patientId)
            }, ShowRevisitReminderAction(model),
            { error ->
                HandleRemindErrorCoroutine(model, error)
            },
            isShowError = false)
    }

}
