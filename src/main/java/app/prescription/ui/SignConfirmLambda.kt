/*
 * Takes a signature string and an optional face bitmap, closes the taboo popup and copies the
 * taboo items into the draft, then picks a submission path.
 */
package app.prescription.ui

import android.graphics.Bitmap
import app.config.AppSession
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class SignConfirmLambda(val fragment: PrescriptionSuggestFragment) : (String, Bitmap?) -> Unit {
    override fun invoke(it: String, faceBitmap: Bitmap?) {
            val view = this.fragment
            view.drugTabooPopup?.d()
            // toMutableList gives the draft its own list, so later edits to the draft's items
            // leave mDrugTaboo.items unchanged.
            view.draftPrescription.items = view.mDrugTaboo.items.toMutableList()
            // An empty signature means a face submission. With a bitmap the draft goes to
            // submitPrescriptionWithFace; with a null bitmap nothing is submitted.
            if (it.isEmpty()) {
                faceBitmap?.also {
                    view.viewModel()
                        .submitPrescriptionWithFace(
                            it,
                            view.draftPrescription,
                            view.effectMode,
                            AppSession.isFaceCheckOpen,
                            view.canShowConsult()
                        )
                }
            } else {
                view.draftPrescription.doctor_sign = it
                // In effectMode, is_send_easemob_msg becomes 1 when machining is required (else 0)
                // and checkTaboo runs. Otherwise submitDirect is called.
                if (view.effectMode) {
                    view.draftPrescription.is_send_easemob_msg = if (view.isMachiningRequired) 1 else 0
                    view.viewModel().checkTaboo(view.draftPrescription, view.effectMode)
                } else {
                    PrescriptionSuggestFragment.submitDirect(view)
                }
            }

    }
}
