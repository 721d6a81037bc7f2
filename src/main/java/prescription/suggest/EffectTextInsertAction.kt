/*
 * Inserts a text picked from the diagnosis suggestion layout into the prescription effect field:
 * the layout is hidden, the last typed word replaced and the cursor put at the end.
 */
package prescription.suggest

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class EffectTextInsertAction(
    val activity: PrescriptionSuggestActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.findViewById<ShadowLayout>(R.id.shareDiagnosisLayout).setVisible(false)

        // If the field has no space, lastIndexOf returns -1 and the start becomes 0, so the whole
        // content is replaced; the appended space separates the next pick.
        activity.findViewById<EditText>(R.id.etPrescriptionEffect).clearFocus()
        // Replace the word typed after the last space with the picked text
        activity.findViewById<EditText>(R.id.etPrescriptionEffect).editableText.replace(
            activity.findViewById<EditText>(R.id.etPrescriptionEffect).editableText.lastIndexOf(" ") + 1,
            activity.findViewById<EditText>(R.id.etPrescriptionEffect).length(),
            "$it "
        )
        activity.findViewById<EditText>(R.id.etPrescriptionEffect).requestFocus()
        activity.findViewById<EditText>(R.id.etPrescriptionEffect)
            .setSelection(activity.findViewById<EditText>(R.id.etPrescriptionEffect).length())
    }
}
