/*
 * Loads the patient stored on disk under CACHE_KEY_PHONE_SELECT_PATIENT into the activity. A
 * missing entry yields null, which the nullable cast accepts.
 */
package prescription.suggest

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PatientCacheLoader(
    private val activity: PrescriptionSuggestActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.patient =
            CacheDiskStaticUtils.getSerializable("CACHE_KEY_PHONE_SELECT_PATIENT") as WelveTra.Patient?
    }
}
