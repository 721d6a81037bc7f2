/*
 * Writes the fragment's selected patient to the disk cache under a fixed key.
 * PatientSelectListener runs it on a background executor.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.blankj.utilcode.util.CacheDiskStaticUtils
internal class SavePatientCacheAction(private val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
        CacheDiskStaticUtils.put("CACHE_KEY_PHONE_SELECT_PATIENT", fragment.selectedPatient)
    }
}
