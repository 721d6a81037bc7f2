/*
 * Opens the inquiry chat screen for each emitted Consult, passing its consult_id; a value of
 * another type makes the cast throw.
 */
package app.patient3

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Consult
import com.calriria.doctor.ui.main.patient.PatientFragment
import app.util4.DoctorRouter

class ConsultObserver(private val fragment: PatientFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val consult = value as Consult
        DoctorRouter.route(fragment.requireContext(), "inquiryChat", "EXTRA_CHAT_OBJECT" to 0, "EXTRA_CHAT_CONSULT_ID" to consult.consult_id)
    }
}
