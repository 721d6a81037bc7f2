/*
 * Click handler for a confirmation popup that dismisses the popup and then starts the delete
 * request for the current label through the view model.
 */
package app.patient.label

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity

class DeleteLabelClickLambda(private val activity:PatientLabelEditActivity) : (CenterPopupView)->Unit {
  override fun invoke(it:CenterPopupView) {
    it.dismiss()
    val model = activity.mViewModel
    // Loading is shown but the automatic error toast is off, so failures are reported only through
    // LabelEditErrorHandler.
    model.launchOnlySuccess(DeleteLabelRequest(activity.mLabelId),
                            LabelEditEmptyObserver(model),
                            LabelEditErrorHandler(model),
                            showLoading = true,
                            showErrorToast = false)
  }

}
