package app.prescription.medicinesearch

import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class RequirementIdLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Passes the string straight to loadRequirement; no empty check here.
        activity.mEditViewModel.loadRequirement(it)
    }
}
