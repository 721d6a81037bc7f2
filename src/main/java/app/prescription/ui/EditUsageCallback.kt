/*
 * Handles the result of the usage edit popup for one PrescriptionUse.UseBean. Confirming sends the
 * new text and cancelling sends a delete, both through the view model by useId.
 */
package app.prescription.ui

import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class EditUsageCallback(
    private val fragment: PrescriptionTakePictureFragment,
    private val bean: PrescriptionUse.UseBean
) : CenterInputPopupView.InputCallback {
    override fun onConfirm(content: String) {
        // Text longer than five characters only shows the limit toast and changes nothing. Exactly
        // five characters passes.
        if (content.length > 5) {
            fragment.showToast("字数上限5个字，请修改")
            return
        }
        fragment.viewModel.updatePrescriptionUse(bean.useId, content)
    }

    override fun onCancel() {
        fragment.viewModel.deletePrescriptionUse(bean.useId, bean.useName)
    }
}
