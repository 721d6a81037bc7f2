package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PrescriptionReqObserver(private val fragment: PrescriptionSuggestFragment) : Observer<PrescriptionReq> {
    override fun onChanged(t: PrescriptionReq) {
        // The preview's dose-box choice: the request with its new counts, priced for them (a change).
        fragment.bindPrescription(t, true)
    }
}
