/*
 * Reacts to the dosage-check toggle: only when it is on and a day entry is present does it ask the
 * view model to load the check for the current request.
 */
package app.prescription.preview

import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class DosageCheckCallback(private val activity: PrescriptionPreviewActivity) : Function2<Boolean, DosAgeCheck.DayNum?, Unit> {
    override fun invoke(isChecked: Boolean, dosAgeTotal: DosAgeCheck.DayNum?) {
        if (isChecked && dosAgeTotal != null) {
            activity.viewModel.loadDosAgeCheck(activity.prescriptionReq, dosAgeTotal.dayNum.toInt())
        }
    }
}
