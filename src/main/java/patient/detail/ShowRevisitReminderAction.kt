/*
 * Success callback for the remind request that shows a fixed toast and then stores the Empty
 * result in deleteResult.
 */
package patient.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

internal class ShowRevisitReminderAction(private val model: PatientDetailViewModel) : (Empty) ->
Unit {
    override fun invoke(result: Empty) {
        model.showToast("系统已提醒患者复诊")
        model.deleteResult.value = result
    }

}
