/*
 * Inserts a chosen diagnosis suggestion into the diagnosis EditText. It hides the suggestion
 * layout, swaps the word being typed after the last space for the choice plus a trailing space,
 * then refocuses the field with the cursor at the end.
 */
package prescription.suggest

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class DiagnosisSuggestInserter(private val activity: PrescriptionSuggestActivity) : Function1<String, Unit> {
    /**
     * Example: text "cough fev" and choice "fever" give lastIndexOf(" ") = 5, so characters 6 to
     * the end are replaced, giving "cough fever ". With no space at all, lastIndexOf returns -1,
     * the replacement starts at 0 and the whole text is replaced.
     */
    override fun invoke(it: String) {
        (activity.findCachedViewById(R.id.diagnosisLayout) as ShadowLayout).setVisible(false)
        (activity.findCachedViewById(R.id.etDiagnosis) as EditText).clearFocus()
        //用所选诊断替换最后一个空格之后正在输入的内容
        (activity.findCachedViewById(R.id.etDiagnosis) as EditText).editableText.replace(
            (activity.findCachedViewById(R.id.etDiagnosis) as EditText).editableText.lastIndexOf(" ") + 1,
            (activity.findCachedViewById(R.id.etDiagnosis) as EditText).length(),
            "$it "
        )
        (activity.findCachedViewById(R.id.etDiagnosis) as EditText).requestFocus()
        (activity.findCachedViewById(R.id.etDiagnosis) as EditText).setSelection(
            (activity.findCachedViewById(R.id.etDiagnosis) as EditText).length()
        )
    }
}
