/*
 * Function object that publishes each received WelveTra to the view model's _onlinePatients,
 * replacing whatever it held before.
 */
package app.patient.newpatient

import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.new_.NewPatientViewModel

class PatientUpdateCallback(private val viewModel: NewPatientViewModel) : (WelveTra) -> Unit{
    override operator fun invoke(it: WelveTra) {
        viewModel._onlinePatients.value = it
    }
}
