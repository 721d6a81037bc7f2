/*
 * Refills the suggest fragment's assist per-times dose field with 1 when it loses focus while
 * empty, so the field is not left blank after editing.
 */
package app.prescription.ui

import android.view.View
import android.widget.EditText
import com.calriria.doctor.R

class AssistDoseFocusListener(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val et = fragment.findCachedViewById(R.id.etAssistPerTimesDose) as EditText
            if (et.text.toString().length == 0) {
                et.setText("1")
                // Puts the cursor after the inserted text.
                et.setSelection(et.length())
            }
        }
    }
}
