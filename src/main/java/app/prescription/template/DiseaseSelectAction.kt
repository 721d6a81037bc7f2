/*
 * Applies a picked diagnosis suggestion to the disease field, replacing the word being typed and
 * leaving the cursor after the inserted name.
 */
package app.prescription.template

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity

class DiseaseSelectAction(private val activity: EditTemplateActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        //疾病名称选中
        activity.findViewById<ShadowLayout>(R.id.diseaseLayout).setVisible(false)
        activity.findViewById<EditText>(R.id.diseaseView).clearFocus()
        // Only the text after the last space is replaced, with the name plus a trailing space, so
        // "cold fev" becomes "cold fever ". With no space, lastIndexOf gives -1, so the whole text
        // is replaced.
        activity.findViewById<EditText>(R.id.diseaseView).editableText.replace(
            activity.findViewById<EditText>(R.id.diseaseView).editableText.lastIndexOf(" ") + 1,
            activity.findViewById<EditText>(R.id.diseaseView).length(),
            "$it "
        )
        activity.findViewById<EditText>(R.id.diseaseView).requestFocus()
        activity.findViewById<EditText>(R.id.diseaseView).setSelection(activity.findViewById<EditText>(R.id.diseaseView).length())
    }

}
