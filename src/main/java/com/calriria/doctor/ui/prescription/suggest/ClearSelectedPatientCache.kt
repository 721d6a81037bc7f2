/*
 * Stores the activity's current patient in the disk cache under a fixed key each time this
 * function object is invoked.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.blankj.utilcode.util.CacheDiskStaticUtils
class ClearSelectedPatientCache(
    private val activity: PrescriptionSuggestActivity
) : () -> Unit {
    override fun invoke() {
        // 缓存按手机号选中的病人
        CacheDiskStaticUtils.put("CACHE_KEY_PHONE_SELECT_PATIENT", activity.patient)
    }
}
