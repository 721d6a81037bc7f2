/*
 * Forwards the second element of each emitted Pair to the fragment's handlePrescriptionResult.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PrescriptionResultObserver3(val fragment: PrescriptionSuggestFragment) : Observer<Pair<*, *>> {
    override fun onChanged(it: Pair<*, *>) {
            val view = this.fragment
            // The first element is ignored. A null second value throws NullPointerException, and a
            // non-PrescriptionResult throws ClassCastException.
            view.handlePrescriptionResult(it.second!! as PrescriptionResult)

    }
}
