/*
 * Passes a button click to PrescriptionSuggestFragment.validateAndSubmit with the owning fragment;
 * the button itself is not used.
 */
package app.prescription.ui

import android.widget.Button
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class SubmitClickLambda(val fragment: PrescriptionSuggestFragment) : (Button) -> Unit {
    override fun invoke(it: Button) {
            val view = this.fragment
            PrescriptionSuggestFragment.validateAndSubmit(view)

    }
}
