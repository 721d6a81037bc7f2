/*
 * Callback for a finished signature that closes the drug taboo popup and submits the signed
 * prescription through the view model. An empty signImage takes the bitmap path: doctorSign is
 * cleared and the bitmap is sent with flag true. Otherwise the image string is kept in doctorSign
 * and sent with flag false and no bitmap.
 */
package app.prescription.detail

import android.graphics.Bitmap
import app.config.AppSession
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class SignConfirmCallback(private val activity: PrescriptionDetailActivity) : (String, Bitmap?) -> Unit {
    override fun invoke(signImage: String, bitmap: Bitmap?) {
        activity.drugTabooPopup?.dismiss()
        if (signImage.isEmpty()) {
            activity.doctorSign = ""
            // With an empty signImage and a null bitmap, nothing is submitted.
            bitmap?.let {
                activity.viewModel.submitSignedPrescription(
                    activity.preId,
                    true,
                    bitmap,
                    "",
                    activity.drugSignDesc,
                    activity.drugTaboo.items,
                    AppSession.isFaceCheckOpen
                )
            }
        } else {
            activity.doctorSign = signImage
            activity.viewModel.submitSignedPrescription(
                activity.preId,
                false,
                null,
                signImage,
                activity.drugSignDesc,
                activity.drugTaboo.items,
                AppSession.isFaceCheckOpen
            )
        }
    }
}
