/*
 * Save listener for the template popup that checks the name, closes the popup and runs
 * TcmTemplateSaveCoroutine with the drugs, the name and the comma-split diagnoses.
 */
package app.prescription.detail

import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class TemplateSaveListener(
    private val activity: PrescriptionDetailActivity,
    private val drugs: List<Drug.DrugBean>
) : PrescriptionSavePopup.SaveListener {
    override fun onSave(name: String, disease: String) {
        // An empty name shows a toast and returns with the popup still open.
        if (name.isEmpty()) {
            activity.showToast("请填写模板名称")
            return
        }
        activity.savePopup?.dismiss()
        // For example, "a,b" gives two Diagnosis entries with an empty first field, and an empty
        // disease gives one entry with an empty name.
        val diagnosis = disease.split(",").map { Diagnosis("", it) }
        // On success the result goes to submitResult; on failure its message is shown as a toast.
        activity.viewModel.launchOnlySuccess(
            { TcmTemplateSaveCoroutine(activity.viewModel, "", name, diagnosis, drugs)() },
            { activity.viewModel.submitResult.value = it },
            { activity.viewModel.showToast(it.message) },
            isShowLoading = true,
            isShowLoadingHideOther = false,
            isShowContent = false
        )
    }
}
