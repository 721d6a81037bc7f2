/*
 * Opens a ModifyLabelNamePopup filled with the tag input's current text and the activity's name
 * filters. When the popup returns a name, that name is stored on the activity and a save request
 * is launched through the view model.
 */
package app.patient.label

import android.widget.TextView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity
import com.calriria.doctor.ui.main.patient.tag.edit.popup.ModifyLabelNamePopup

class ModifyLabelNameClickLambda(private val activity:PatientLabelEditActivity) : (TextView)->Unit {
  override fun invoke(it:TextView) {
    val popupInfo = PopupInfo()
    // The popup is stored on the activity, so the lines below and other code reach the same
    // instance.
    activity. modifyNamePopup =
      ModifyLabelNamePopup(activity,activity.binding.tagInput.text
        .toString(), activity.nameFilters) { labelName ->
        activity.labelName = labelName
        val model = activity.mViewModel
        // SaveLabelRequest reads activity.labelName right after it is assigned, so the request
        // carries the name from the popup.
        model.launchOnlySuccess(SaveLabelRequest(activity.mLabelId, activity.labelName),
                                LabelEditDoneObserver(model),
                                PatientTagErrorHandler(model),
                                showLoading = true,
                                showErrorToast = false)
      }
    activity. modifyNamePopup?.popupInfo = popupInfo
    activity.modifyNamePopup?.show()
  }

}
