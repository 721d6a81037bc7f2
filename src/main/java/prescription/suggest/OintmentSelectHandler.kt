/*
 * Applies an edited ointment to oil_items. A nonzero item_use_level copies the requirement and
 * level onto the matching entry, while zero removes the entry. The health binder is then pointed
 * at oil_items, and the title, price and suggestions are refreshed.
 */
package prescription.suggest

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class OintmentSelectHandler(
    private val activity: PrescriptionSuggestActivity,
) : Function1<Ointment.OintmentBean, Unit> {
    override fun invoke(item: Ointment.OintmentBean) {
        activity.healthSelectPopup.d()
        if (item.item_use_level != 0) {
            for (bean in activity.prescriptionReq.oil_items) {
                // Matching uses OintmentBean's equals, and break stops after the first equal
                // entry.
                if (bean == item) {
                    bean.requirement = item.requirement
                    bean.item_use_level = item.item_use_level
                    break
                }
            }
        } else {
            activity.prescriptionReq.oil_items.remove(item)
        }
        activity.getOpenHealthBinder().apply { items = activity.prescriptionReq.oil_items; notifyDataSetChanged() }
        activity.updateHealthTitle()
        activity.updateHealthPrice()
        activity.requestSuggestion(true, false)
    }
}
