/*
 * Removes the phone-selected patient entry from the disk cache when invoked, but only for drafts
 * whose pre_type is 5; any other type leaves the cache as is.
 */
package app.prescription.ui

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PhoneSelectPatientLambda(val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
            val view = this.fragment
            if (view.draftPrescription.pre_type == 5) CacheDiskStaticUtils.remove(
                "CACHE_KEY_PHONE_SELECT_PATIENT"
            )

    }
}
