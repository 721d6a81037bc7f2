/*
 * Observes a machining-area result for the suggest fragment and opens a BoilAreaPopup built from
 * it, but only when its list has entries.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.ui.prescription.suggest.popup.BoilAreaPopup

class BoilAreaObserver(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // The cast throws ClassCastException if anything other than a DrugMachiningArea is posted.
        val result = obj as DrugMachiningArea
        if (!result.list.isEmpty()) {
            val boilAreaPopup = BoilAreaPopup.factory.create(fragment.requireContext(), result)
            boilAreaPopup.s()
        }
    }
}
