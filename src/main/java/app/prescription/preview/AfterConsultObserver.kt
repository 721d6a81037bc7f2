/*
 * Reacts to an AfterConsult result by storing it on the prescription preview activity and showing
 * its price info. When the result's isSend flag is set, it also submits the current prescription
 * request through the view model.
 */
package app.prescription.preview

import androidx.lifecycle.Observer
import app.config.AppSession
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class AfterConsultObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as AfterConsult
        activity.apply {
            afterConsult = it
            showPriceInfo(it)
            if (it.isSend) {
                viewModel.submitPrescription(
                    mPrescriptionReq,
                    drugTypePid,
                    sharePrescription,
                    AppSession.isFaceCheckOpen,
                    needSignature()
                )
            }
        }
    }
}
