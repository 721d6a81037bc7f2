/*
 * On tap, shows the fragment's hospital options when it has any. When the list is null or empty,
 * it asks the view model to loadDrugTypes for the current effectMode instead.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class HospitalSelectLambda(private val fragment: PrescriptionSuggestFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) {
        if (fragment.hospitalOptions().isNullOrEmpty()) {
            fragment.viewModel.loadDrugTypes(fragment.effectMode)
        } else {
            fragment.showHospitalOptions(fragment.hospitalOptions())
        }
    }
}
