/*
 * Observes DrugMachiningArea updates; only when the area list has entries does it build a
 * BoilAreaPopup from the activity and data and call s() on it, while an empty list is ignored.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.suggest.popup.BoilAreaPopup

class BoilAreaObserver(private val activity: PrescriptionSuggestActivity) :
    Observer<DrugMachiningArea> {
    override fun onChanged(t: DrugMachiningArea) {
        if (t.list.isNotEmpty()) {
            BoilAreaPopup.create(activity, t).s()
        }
    }

}
