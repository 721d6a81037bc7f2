/*
 * Inserts a text picked from the complaint suggestions into the complaint field, hiding the
 * suggestion layout and leaving the cursor at the end.
 */
package prescription.suggest

import android.widget.EditText
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ComplaintInsertAction(
    val activity: PrescriptionSuggestActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.findViewById<ShadowLayout>(R.id.complainLayout).setVisible(false)

        // With no space in the text lastIndexOf gives -1, so the replacement starts at 0 and swaps
        // the whole content; the appended space starts a new word.
        activity.findViewById<EditText>(R.id.etComplaint).clearFocus()
        // Replace the word typed after the last space with the picked text
        activity.findViewById<EditText>(R.id.etComplaint).editableText.replace(
            activity.findViewById<EditText>(R.id.etComplaint).editableText.lastIndexOf(" ") + 1,
            activity.findViewById<EditText>(R.id.etComplaint).length(),
            "$it "
        )
        activity.findViewById<EditText>(R.id.etComplaint).requestFocus()
        activity.findViewById<EditText>(R.id.etComplaint)
            .setSelection(activity.findViewById<EditText>(R.id.etComplaint).length())
    }
}
