/*
 * Handles the signature result from the taboo confirmation: it closes the taboo popup, copies the
 * taboo's items into the request, then submits. With an empty signature string the bitmap goes to
 * submitPrescriptionWithFace. With a signature, the image is stored as doctor_sign; edit mode then
 * re-runs checkTaboo, and other modes show the prescribing info.
 */
package prescription.suggest

import android.graphics.Bitmap
import app.config.AppSession
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class SignImageCallback(private val activity: PrescriptionSuggestActivity) : Function2<String, Bitmap?, Unit> {
    override fun invoke(signImage: String, bitmap: Bitmap?) {
        activity.drugTabooPopup?.d()

        // toMutableList gives the request its own list instead of sharing mDrugTaboo.items.
        activity.prescriptionReq.items = activity.mDrugTaboo.items.toMutableList()

        if (signImage.isEmpty()) {
            //没有签名图片时以位图提交
            bitmap?.let {
                activity.viewModel.submitPrescriptionWithFace(
                    it,
                    activity.prescriptionReq,
                    activity.isEditMode,
                    AppSession.isFaceCheckOpen,
                    activity.isOpenDrugEnabled()
                )
            }
        } else {
            //带了签名上传
            activity.prescriptionReq.doctor_sign = signImage
            if (activity.isEditMode) {
                // The Boolean sendEasemobMsg is sent as 1 or 0.
                activity.prescriptionReq.is_send_easemob_msg = if (activity.sendEasemobMsg) 1 else 0
                activity.viewModel.checkTaboo(activity.prescriptionReq, activity.isEditMode)
            } else {
                activity.showPrescribingInfo()
            }
        }
    }
}
