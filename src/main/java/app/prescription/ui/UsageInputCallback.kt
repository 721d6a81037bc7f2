/*
 * Confirm callback for the usage-name input popup that adds the entered text under usage type 2
 * when use_type is 2, and under type 1 otherwise.
 */
package app.prescription.ui

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

/**
 * 内外服用法名称添加悬浮框确定回调
 */
class UsageInputCallback(private val fragment: PrescriptionTakePictureFragment) : CenterInputPopupView.InputCallback {
    override fun onConfirm(content: String) {
        fragment.viewModel.addPrescriptionUse(if (fragment.prescriptionReq.use_type == 2) 2 else 1, content)
    }

    /**
     * Cancelling changes nothing.
     */
    override fun onCancel() {

    }
}
