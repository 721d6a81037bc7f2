/*
 * Replaces the prescription's ointment rows with the observed list. It then refreshes the title
 * and the oil price, auto-submits and updates the send button.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class OintmentObserver(val fragment: PrescriptionSuggestFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        val ointmentList =t as List<Ointment.OintmentBean>
        // The list is refilled in place, so oilAdapter keeps pointing at
        // prescriptionReq.oil_items.
        fragment.prescriptionReq.oil_items.clear()
        fragment.prescriptionReq.oil_items.addAll(ointmentList)
        fragment.oilAdapter().setList(fragment.prescriptionReq.oil_items)
        fragment.updateHealthTitle()
        fragment.updateOilPrice()
        fragment.submitPrescription(true, false)
        fragment.updateSendButton()
    }
}
