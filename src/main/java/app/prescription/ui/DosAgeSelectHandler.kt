/*
 * Applies a day choice from DosAgeCheckPopupView to the fragment's draft prescription and runs the
 * prescription check again. onConfirm does nothing.
 */
package app.prescription.ui

import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView

class DosAgeSelectHandler(private val fragment: PrescriptionSuggestFragment) : DosAgeCheckPopupView.Listener {
    override fun onDaySelected(dosAgeDayNum: DosAgeCheck.DayNum, dosAgeTotal: GetDosAgeCheck.DayNum) {
        fragment.draftPrescription.day_num = dosAgeDayNum.dayNum.toInt()
        fragment.draftPrescription.total_num = dosAgeTotal.totalNum.toInt()
        // Both counts are written before checkPrescription runs, so the check sees the new day_num
        // and total_num. Each value is converted with toInt.
        fragment.checkPrescription(fragment.draftPrescription, true)
    }

    override fun onConfirm() = Unit
}
