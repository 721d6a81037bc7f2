/*
 * Replaces the request's oil_items with a received Ointment list, rebinds openHealthBinder and
 * refreshes the health title, price, suggestions and send button.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class OilItemsObserver(private val act: PrescriptionSuggestActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Only the List type is checked at runtime; an element type mismatch surfaces when
        // elements are read.
        val ointmentList = value as List<Ointment.OintmentBean>
        // Clear then addAll keeps the same oil_items object. An empty emission leaves it empty and
        // still runs every refresh below.
        act.prescriptionReq.oil_items.clear()
        act.prescriptionReq.oil_items.addAll(ointmentList)
        act.openHealthBinder.apply { items = act.prescriptionReq.oil_items; notifyDataSetChanged() }
        act.updateHealthTitle()
        act.updateHealthPrice()
        act.requestSuggestion(true, false)
        act.refreshSendButton()
    }
}
