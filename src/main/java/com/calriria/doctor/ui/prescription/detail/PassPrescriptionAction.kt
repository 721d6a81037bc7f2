package com.calriria.doctor.ui.prescription.detail

import app.prescription.detail.DetailValueSetter
import app.prescription.detail.PassErrorToastHandler
import app.prescription.detail.PrescriptionDetailLoader
import com.lxj.xpopup.core.CenterPopupView

class PassPrescriptionAction(private val activity: PrescriptionDetailActivity) : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        // The popup's d() runs before the request starts. While loading, a blocking dialog shows.
        // Failures go to PassErrorToastHandler, with the default error toast off.
        popup.d()
        activity.viewModel.run {
            val model = this
            launchOnlySuccess(
                { PrescriptionDetailLoader(model, activity.preId)(this) },
                DetailValueSetter(this),
                { PassErrorToastHandler(model)(this, it) },
                isShowLoading = true,
                isShowLoadingHideOther = false,
                isShowContent = false
            )
        }
    }
}
