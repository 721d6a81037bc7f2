/*
 * When a use method is chosen, this closes the open usage popup and writes the choice to both the
 * tvPrescriptionUse label and the prescription request, keeping the two in step.
 */
package prescription.takepicture

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import kotlinx.android.synthetic.main.activity_prescription_take_picture.*

class PrescriptionUseObserver(
    private val activity: PrescriptionTakePictureActivity
): Observer<String> {

    override fun onChanged(useMethod: String) {
        activity.feePopupView?.dismiss()
        activity.tvPrescriptionUse.text = useMethod
        activity.prescriptionReq.use_method = useMethod
    }
}
