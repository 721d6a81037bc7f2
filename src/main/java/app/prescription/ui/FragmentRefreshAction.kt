/*
 * A no-argument callback whose only effect is to call refreshDiagnosis on the fragment.
 */
package app.prescription.ui

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class FragmentRefreshAction(val fragment: PrescriptionSuggestFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshDiagnosis()
    }
}
