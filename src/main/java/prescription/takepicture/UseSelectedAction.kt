/*
 * When a usage is picked, calls d() on feePopupView if it is present, then shows the usage name in
 * tvPrescriptionUse and stores it as prescriptionReq.use_method.
 */
package prescription.takepicture

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class UseSelectedAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function1<PrescriptionUse.UseBean, Unit> {
    override fun invoke(it: PrescriptionUse.UseBean) {
        activity.feePopupView?.d()
        activity.findViewById<TextView>(R.id.tvPrescriptionUse).text =  it.useName
        activity.prescriptionReq.use_method = it.useName
    }
}
