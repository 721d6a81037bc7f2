/*
 * Button handler that calls fetchWelveTra on the view model with the user id from the Info
 * captured at construction.
 */
package patient.detail

import android.widget.Button
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class RemindPatientButtonAction(private val activity: PatientDetailActivity, private val info: PatientInfo.Info) : (Button) ->
Unit {
    override fun invoke(v: Button) {
        activity.viewModel.fetchWelveTra(info.user_info.user_id)
    }
}
