/*
 * ConstraintLayout click handler that forwards the activity and the Info it was built with to
 * PatientDetailActivity.handlePatientInfo, the same as the TextView variant.
 */
package patient.detail

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class ShowPatientInfoLayoutAction(private val activity: PatientDetailActivity, private val info: PatientInfo.Info) : (ConstraintLayout) ->
Unit {
    override fun invoke(param: ConstraintLayout) {
        PatientDetailActivity.handlePatientInfo(activity, info)
    }
}
