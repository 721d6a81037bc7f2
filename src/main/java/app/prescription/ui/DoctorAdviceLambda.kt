/*
 * Takes the chosen advice text and calls d() on the fragment's doctorAdvicePopup if one exists. It
 * then writes the text into etDoctorAdvice, replacing whatever was there.
 */
package app.prescription.ui

import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class DoctorAdviceLambda(private val fragment: PrescriptionSuggestFragment) : (String) -> Unit {
    override fun invoke(advice: String) {
        fragment.doctorAdvicePopup?.d()
        fragment.findView<EditText>(R.id.etDoctorAdvice)?.setText(advice)
    }
}
