/*
 * Restores the patient chosen earlier from the disk cache into fragment.patient. The nullable cast
 * lets a null result clear the field, while a cached object of another type throws
 * ClassCastException.
 */
package app.prescription.ui

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class LoadCachedPatientAction(private val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
        fragment.patient = CacheDiskStaticUtils.getSerializable("CACHE_KEY_PHONE_SELECT_PATIENT") as WelveTra.Patient?
    }
}
