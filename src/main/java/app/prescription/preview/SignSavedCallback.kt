/*
 * Copies the taboo-checked items into the request, then acts on the signature result.
 */
package app.prescription.preview

import android.graphics.Bitmap
import app.config.AppSession
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class SignSavedCallback(private val activity: PrescriptionPreviewActivity) : Function2<String, Bitmap?, Unit> {
    override fun invoke(sign: String, compressSign: Bitmap?) {
        activity.drugTabooPopup?.d()
        activity.prescriptionReq.items = activity.mDrugTaboo.items.toMutableList()
        // An empty sign submits with the compressed bitmap and does nothing if that bitmap is
        // null; otherwise the sign is stored and the prescribing info is shown.
        if (sign.isEmpty()) {
            compressSign?.run { activity.viewModel.submitPrescriptionWithFace(this, activity.prescriptionReq, false, AppSession.isFaceCheckOpen, activity.needSignature()) }
        } else {
            activity.prescriptionReq.doctor_sign = sign
            activity.showPrescribingInfo()
        }
    }
}
