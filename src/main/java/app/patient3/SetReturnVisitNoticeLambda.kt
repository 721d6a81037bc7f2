/*
 * Success callback that publishes only the status field of the return-visit notice response to
 * pageLiveData; the rest of the response is not kept.
 */
package app.patient3

import com.calriria.doctor.data.OneKeySendReturnVisitPatientNotice
import com.calriria.doctor.ui.main.patient.PatientViewModel

class SetReturnVisitNoticeLambda(private val viewModel: PatientViewModel): (OneKeySendReturnVisitPatientNotice) -> Unit {
    override fun invoke(p1: OneKeySendReturnVisitPatientNotice) {
        viewModel.pageLiveData.value = p1.status
    }
}
