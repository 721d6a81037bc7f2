/*
 * Ignores the payload and picks the next step. If the activity needs a signature it starts the
 * preview; otherwise it asks the view model to check the prescription for taboos, passing false.
 */
package app.prescription.preview

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class EmptyResultObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        activity.also {
            if (activity.needSignature()) {
                activity.startPreview()
            } else {
                val prescriptionReq = activity.mPrescriptionReq
                activity
                    .viewModel
                    .checkTaboo(prescriptionReq, false)
            }
        }
    }
}
