/*
 * Refreshes the selected ointment items from the incoming Ointment list, matching them by oil_id.
 * It then redraws the health list with its title and price and requests a new suggestion.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class OintmentObserver(private val activity: PrescriptionSuggestActivity) : Observer<Ointment> {
    override fun onChanged(res: Ointment) {
        val newOils = res.list
        val curOils = activity.prescriptionReq.oil_items

        //用最新信息替换已选膏方并保留用量，找不到的库存置0
        for (i in curOils.indices) {
            val old = curOils[i]
            val matched = newOils.find { it.oil_id == old.oil_id }
            // An item missing from the new list is kept in place with its stock set to 0 rather
            // than being removed.
            if (matched == null) {
                old.stock = 0
                continue
            }
            // The matched entry replaces the old one but keeps its requirement and item_use_level.
            // For example, an old requirement of 10 stays 10 even if the new entry carries 5.
            curOils[i] = matched.copy(
                requirement = old.requirement,
                item_use_level = old.item_use_level
            )
        }

        // The same list was changed in place, so notifyDataSetChanged is needed to redraw the
        // rows.
        activity.rvHealth.apply { items = activity.prescriptionReq.oil_items; notifyDataSetChanged() }
        activity.updateHealthTitle()
        activity.updateHealthPrice()
        activity.requestSuggestion(true, false)
    }
}
