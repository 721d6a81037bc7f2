/*
 * Handles the save popup's confirm action: an empty template name only shows a toast. Otherwise it
 * turns the comma-separated disease text into Diagnosis objects and launches
 * CreateTemplateCoroutine through the view model with the name and the drug list given at
 * construction.
 */
package app.prescription.share

import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity

class TemplateSaveCallback(
    private val activity: SharePrescriptionDetailActivity,
    private val drugList: List<Drug.DrugBean>
) : PrescriptionSavePopup.SaveListener {
    override fun onSave(name: String, disease: String) {
        if (name.isEmpty()) {
            activity.showToast("请填写模板名称")
        } else {
            activity.savePopup?.d()
            // Each name is trimmed, and blank entries yield no Diagnosis.
            val diseaseList = disease.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { Diagnosis("", it) }
            // Example: "cold, ,cough" yields two Diagnosis objects, for "cold" and "cough".
            // Success runs SetSavedFlagLambda; failures go to ShareDetailErrorToast, while the
            // call asks for a non-cancelable dialog and turns the built-in error toast off.
            activity.viewModel.launchOnlySuccess(
                { CreateTemplateCoroutine("", name, diseaseList, drugList).invoke() },
                SetSavedFlagLambda(activity.viewModel),
                { activity.viewModel.ShareDetailErrorToast(this, it) },
                isShowDialog = true,
                isCancelable = false,
                isShowErrorToast = false
            )
        }
    }
}
