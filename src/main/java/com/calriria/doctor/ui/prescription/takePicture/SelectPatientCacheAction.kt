package com.calriria.doctor.ui.prescription.takePicture

import com.blankj.utilcode.util.CacheDiskStaticUtils
// Caches the patient selected on the take-picture screen
class SelectPatientCacheAction(
    private val activity: PrescriptionTakePictureActivity,
) : () -> Unit {
    /**
     * Stores selectedPatient under a fixed key each time the action runs.
     */
    override fun invoke() {
        CacheDiskStaticUtils.put("CACHE_KEY_TAKE_PICTURE_PHONE_SELECT_PATIENT", activity.selectedPatient)
    }
}
