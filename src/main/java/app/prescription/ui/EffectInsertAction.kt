/*
 * Inserts a chosen effect into the effect text box. It first calls setVisible(false) on
 * shareDiagnosisLayout, then replaces the word being typed with the choice plus a trailing space.
 */
package app.prescription.ui

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 功效提示点击回调
 * 选择功效后替换到输入框
 */
class EffectInsertAction(
    private val fragment: PrescriptionSuggestFragment
) : (String) -> Unit {

    override fun invoke(effectText: String) {
        fragment.requireView().findViewById<ShadowLayout>(R.id.shareDiagnosisLayout).setVisible(false)
        fragment.requireView().findViewById<EditText>(R.id.etPrescriptionEffect).let { editText ->
            editText.clearFocus()
            val editable = editText.editableText
            // The word starts after the last space, e.g. "AB CD" with choice "CDE" gives start 3
            // and text "AB CDE ". With no space, lastIndexOf is -1, so the whole text is replaced.
            val startIndex = editText.editableText.lastIndexOf(" ") + 1
            editable.replace(startIndex, editText.length(), "$effectText ")
            editText.requestFocus()
            // The cursor goes to the end, after the added space, ready for the next word.
            editText.setSelection(editText.length())
        }
    }
}
