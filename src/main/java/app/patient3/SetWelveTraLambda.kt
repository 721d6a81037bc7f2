/*
 * Success callback that publishes the patient list response unchanged to welveTraLiveData.
 */
package app.patient3

import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.PatientViewModel

class SetWelveTraLambda(private val viewModel: PatientViewModel):(WelveTra) -> Unit {
    override fun invoke(p1: WelveTra) {
        viewModel.welveTraLiveData.value = p1
    }
}
