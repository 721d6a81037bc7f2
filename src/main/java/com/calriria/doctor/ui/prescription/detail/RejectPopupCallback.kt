package com.calriria.doctor.ui.prescription.detail

import app.prescription.detail.RejectErrorToastHandler
import app.prescription.detail.ListValueSetter
import app.prescription.detail.PrescriptionActionCoroutine
import com.calriria.doctor.ui.popup.CommonTextPopupView

class RejectPopupCallback(private val activity: PrescriptionDetailActivity) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        activity.rejectPopup.d()
    }

    /**
     * 确认驳回
     */
    override fun onRightClick() {
        // The popup's d() runs before the request starts. Results go to ListValueSetter. Failures
        // go only to RejectErrorToastHandler, because the default error toast is off.
        activity.rejectPopup.d()
        activity.viewModel.run {
            val model = this
            launchOnlySuccess(
                { PrescriptionActionCoroutine(model, activity.preId)(this) },
                ListValueSetter(this),
                { RejectErrorToastHandler(model)(this, it) },
                isShowLoading = true,
                isShowLoadingHideOther = false,
                isShowContent = false
            )
        }
    }
}
