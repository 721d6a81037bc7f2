/*
 * Callback for a written signature description that stores it, marks signing as required and opens
 * the sign popup, whose result submits the prescription the same way as SignConfirmCallback.
 */
package app.prescription.detail

import app.config.AppSession
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import popup.PopupConfig

class WriteSignCallback(private val activity: PrescriptionDetailActivity) : (String) -> Unit {
    override fun invoke(signDesc: String) {
        // This is stored before the popup opens so that its callback reads this description.
        activity.drugSignDesc = signDesc
        activity.signRequired = true
        WriteSignPopup(activity, activity,true) { signImage, bitmap ->
            activity.drugTabooPopup?.dismiss()
            if(signImage.isEmpty()){//电子签章
                activity.doctorSign = ""
                // A null bitmap here submits nothing.
                bitmap?.let {
                    activity.viewModel.submitSignedPrescription(activity.preId,true,bitmap,"",activity.drugSignDesc,activity.drugTaboo.items,AppSession.isFaceCheckOpen)
                }
            }else{//上传的
                activity.doctorSign = signImage
                activity.viewModel.submitSignedPrescription(activity.preId,false,null,signImage,activity.drugSignDesc,activity.drugTaboo.items,AppSession.isFaceCheckOpen)
            }

        }.run {
            // A fresh PopupConfig is assigned before show().
            popupInfo = PopupConfig()
            show()
        }
    }
}
