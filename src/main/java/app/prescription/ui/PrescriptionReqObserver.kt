/*
 * LiveData observer that rebinds the fragment's form to each emitted PrescriptionReq, passing
 * false as the second argument of bindPrescription.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PrescriptionReqObserver(private val fragment: PrescriptionSuggestFragment) : Observer<PrescriptionReq> {
    override fun onChanged(t: PrescriptionReq) {
        fragment.bindPrescription(t, false)
    }
}
