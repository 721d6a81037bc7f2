package com.calriria.doctor.ui.prescription.detail

import app.prescription.detail.DetailValueSetter
import app.prescription.detail.ErrorToastHandler2
import app.prescription.detail.PrescriptionDetailLoader
import com.lxj.xpopup.core.CenterPopupView

class PassPrescriptionAction(private val activity: PrescriptionDetailActivity) : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        // The popup's d() runs before the request starts. While loading, a blocking dialog shows.
        // Failures go to ErrorToastHandler2, with the default error toast off.
        popup.d()
        activity.viewModel.run {
            launchOnlySuccess(
                PrescriptionDetailLoader(this, activity.preId),
                DetailValueSetter(this),
                ErrorToastHandler2(this),
                isShowDialog = true,
                isCancelable = false,
                isShowErrorToast = false
            )
        }
    }
}
