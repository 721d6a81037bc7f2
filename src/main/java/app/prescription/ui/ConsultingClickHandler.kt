/*
 * On a text view click, asks the fragment's prescription view model to load doctor advice,
 * ignoring the clicked view.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class ConsultingClickHandler(
    private val fragment: PrescriptionSuggestFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {

        fragment.prescriptionViewModel().loadDoctorAdvice()
    }
}
