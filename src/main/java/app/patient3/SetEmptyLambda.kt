/*
 * Success callback that ignores its argument and posts a fresh Empty to remindLiveData.
 */
package app.patient3

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.PatientViewModel

class SetEmptyLambda(private val viewModel: PatientViewModel):(Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.remindLiveData.value = Empty()
    }
}
