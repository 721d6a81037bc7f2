/*
 * Handles a chosen usage on the take-picture fragment. It dismisses the open popup, shows the use
 * name in the usage text view and stores it as the request's use_method.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse

class TakePictureUseCallback(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
) : (PrescriptionUse.UseBean) -> Unit {
    override fun invoke(bean: PrescriptionUse.UseBean) {
        // A null popupView is skipped by the ?. call.
        fragment.popupView?.d()
        (fragment.findCachedViewById(R.id.tvPrescriptionUse) as TextView).text = bean.useName
        fragment.prescriptionReq.use_method = bean.useName
    }
}
