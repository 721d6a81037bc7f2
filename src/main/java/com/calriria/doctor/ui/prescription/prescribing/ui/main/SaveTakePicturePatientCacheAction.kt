/*
 * Stores the take-picture fragment's selected patient in the disk cache under its own key, kept
 * apart from the suggestion screen's key.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.blankj.utilcode.util.CacheDiskStaticUtils
internal class SaveTakePicturePatientCacheAction(private val fragment: PrescriptionTakePictureFragment) : () -> Unit {
    override fun invoke() {
        CacheDiskStaticUtils.put("CACHE_KEY_TAKE_PICTURE_PHONE_SELECT_PATIENT", fragment.selectedPatient)
    }
}
