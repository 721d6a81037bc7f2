/*
 * Receives the chosen advice text, calls d() on the activity's doctorAdviceSelectPopup only if it
 * is non-null, then writes the advice into etDoctorAdvice.
 */
package prescription.suggest

import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DoctorAdviceSelectListener(private val activity: PrescriptionSuggestActivity) :
    (String) -> Unit {
    override fun invoke(advice: String) {
        activity.doctorAdviceSelectPopup?.d()
        activity.findViewById<EditText>(R.id.etDoctorAdvice).setText(advice)

    }

}
