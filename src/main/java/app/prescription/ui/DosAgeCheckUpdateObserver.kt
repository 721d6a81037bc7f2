package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class DosAgeCheckUpdateObserver(private val fragment: PrescriptionSuggestFragment) :
    Observer<GetDosAgeCheck> {
    override fun onChanged(it: GetDosAgeCheck) {
        // the popup is only set once a dosage check has arrived; skip until then
        val popup = try {
            fragment._checkDosAgePopup
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (popup != null) {
            popup.s()
            popup.setBottomList(
                it
            )
        }
    }
}
