/*
 * Action that removes the cached phone-selected patient entry only when the current prescription
 * type is 5; for any other type it does nothing.
 */
package prescription.suggest

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 处方类型为 5 时清除手机选择患者的缓存。
 */
internal class SelectPatientCacheAction(
    private val activity: PrescriptionSuggestActivity,
) : () -> Unit {
    override fun invoke() {
        if (activity.prescriptionReq.pre_type == 5) {
            CacheDiskStaticUtils.remove("CACHE_KEY_PHONE_SELECT_PATIENT")
        }
    }
}
