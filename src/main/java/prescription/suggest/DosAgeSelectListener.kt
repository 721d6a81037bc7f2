/*
 * Copies the day count and total chosen in the dosage popup into the activity's prescription
 * request, then has the activity reapply the dose with that request.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView

/**
 * 天数确认后刷新总数和展示价。
 */
class DosAgeSelectListener(
    private val activity: PrescriptionSuggestActivity,
) : DosAgeCheckPopupView.Listener {
    override fun onDaySelected(dosAgeDayNum: DosAgeCheck.DayNum, dosAgeTotal: GetDosAgeCheck.DayNum) {
        activity.prescriptionReq.day_num = dosAgeDayNum.dayNum.toInt()
        activity.prescriptionReq.total_num = dosAgeTotal.totalNum.toInt()
        // Both fields are written before this call, so the recomputation sees the new day count
        // and total together.
        activity.applyDoseChange(activity.prescriptionReq, true)
    }

    override fun onConfirm() {}
}
