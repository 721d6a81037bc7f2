/*
 * TextView click handler that passes the activity and the Info captured at construction to
 * PatientDetailActivity.handlePatientInfo.
 */
package patient.detail

import android.widget.TextView
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class OpenPatientInfoOnClickAction(private val activity: PatientDetailActivity, private val info: PatientInfo.Info) : (TextView) ->
Unit {
    override fun invoke(param: TextView) {
        PatientDetailActivity.handlePatientInfo(activity, info)
    }
}
