/*
 * Publishes a fetched WelveTra result by assigning it to the view model's _onlinePatients holder.
 */
package app.consult

import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.stay.StayPatientViewModel

class WelveTraSetter(private val viewModel: StayPatientViewModel) :

    (WelveTra) -> Unit {

    override fun invoke(welveTra: WelveTra) {
        viewModel._onlinePatients.value = welveTra
    }
}
