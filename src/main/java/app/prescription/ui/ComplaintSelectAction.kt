/*
 * Closes the complaint suggestion list and swaps the word being typed (everything after the last
 * space) for the chosen entry plus a trailing space, leaving the cursor at the end.
 */
package app.prescription.ui

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中选择主诉后的处理：用所选内容替换最后一个空格之后的文字。
 */
class ComplaintSelectAction(private val fragment: PrescriptionSuggestFragment) : Function1<String,Unit> {
    override fun invoke(it: String) {
        (fragment.findCachedViewById(R.id.complainLayout) as ShadowLayout).setVisible(false)
        val etComplaint = fragment.findCachedViewById(R.id.etComplaint) as EditText
        etComplaint.clearFocus()
        // With no space, indexOfLast returns -1, so the whole text is replaced; "头痛 发" with "发热"
        // becomes "头痛 发热 ".
        etComplaint.editableText.replace(
            etComplaint.editableText.indexOfLast { it == ' ' } + 1, etComplaint.length(), "${it} "
        )
        etComplaint.requestFocus()
        etComplaint.setSelection(etComplaint.length())
    }
}
