package app.prescription.medicinesearch

import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class RequirementIdLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Passes the id straight to deleteRequirement; no empty check here.
        activity.mEditViewModel.deleteRequirement(it)
    }
}
