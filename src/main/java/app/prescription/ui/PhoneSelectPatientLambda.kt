package app.prescription.ui

import com.blankj.utilcode.util.f_2
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PhoneSelectPatientLambda(val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
            val view = this.fragment
            if (view.draftPrescription.pre_type == 5) f_2.i(
                "CACHE_KEY_PHONE_SELECT_PATIENT"
            )

    }
}
