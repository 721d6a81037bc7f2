package app.prescription.ui

import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中保存处方模板的回调。
 */
class TemplateSaveListener(private val fragment: PrescriptionSuggestFragment) : PrescriptionSavePopup.SaveListener {
    override fun onSave(name: String, disease: String) {
        // An empty name only shows a toast; the popup stays open.
        if (name.isEmpty()) {
            fragment.showToast("请填写模板名称")
        } else {
            fragment.prescriptionSavePopup?.dismiss()

            // drugList is filled afresh from the diagnosis text split on single spaces, so each save
            // takes the diagnosis shown now. Empty pieces from repeated spaces are skipped, and each
            // entry gets "0" as its first argument.
            fragment.drugList.clear()
            (fragment.findCachedViewById(R.id.etDiagnosis) as EditText).text.toString().split(" ").forEach {
                if (it.isNotEmpty()) {
                    fragment.drugList.add(Diagnosis("0", it))
                }
            }

            fragment.mEditTemplateViewModel.saveTemplate("", name, fragment.drugList, fragment.draftPrescription.items)
        }
    }
}
