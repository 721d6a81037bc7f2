/*
 * Saves the current prescription as a template once the save popup confirms a name. An empty name
 * shows a toast and returns before the popup is dismissed.
 */
package prescription.suggest

import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class TemplateSaveListener(private val activity: PrescriptionSuggestActivity) : PrescriptionSavePopup.SaveListener {
    override fun onSave(name: String, disease: String) {
        if (name.isEmpty()) {
            activity.showToast("请填写模板名称")
            return
        }

        activity.savePopup?.d()

        // complaintList is filled from the diagnosis text only when it is empty. The text is split
        // on single spaces and blank pieces are skipped, so "a  b" yields Diagnosis("0","a") and
        // Diagnosis("0","b").
        if (activity.complaintList.isEmpty()) {
            (activity.findCachedViewById(R.id.etDiagnosis) as EditText).text.toString().split(" ").forEach {
                if (it.isNotEmpty()) {
                    activity.complaintList.add(Diagnosis("0", it))
                }
            }
        }

        // The template is saved with the complaint list and the request's current items.
        activity.mEditTemplateViewModel.saveTemplate(
            "",
            name,
            activity.complaintList,
            activity.prescriptionReq.items
        )
    }

}
