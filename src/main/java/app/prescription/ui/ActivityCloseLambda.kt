package app.prescription.ui

import com.blankj.utilcode.util.n_2
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class ActivityCloseLambda(private val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached.
        n_2.b(fragment.requireActivity())
        fragment.hasCachedAgeMethod()
    }
}
