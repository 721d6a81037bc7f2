/*
 * Closes the diagnosis suggestion list and replaces the text after the last space with the chosen
 * entry and a space, then moves the cursor to the end for the next entry.
 */
package app.prescription.ui

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中选择诊断后的处理：用所选内容替换最后一个空格之后的文字。
 */
class DiagnosisSelectAction(private val fragment: PrescriptionSuggestFragment) : Function1<String,Unit> {
    override fun invoke(it: String) {
        (fragment.findCachedViewById(R.id.diagnosisLayout) as ShadowLayout).setVisible(false)
        val etDiagnosis = fragment.findCachedViewById(R.id.etDiagnosis) as EditText
        etDiagnosis.clearFocus()
        // The start index is the last space's index plus one, so text without a space is replaced
        // from index 0.
        etDiagnosis.editableText.replace(
            etDiagnosis.editableText.indexOfLast { it == ' ' } + 1, etDiagnosis.length(), "${it} "
        )
        etDiagnosis.requestFocus()
        etDiagnosis.setSelection(etDiagnosis.length())
    }
}
