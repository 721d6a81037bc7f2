/*
 * Day-count choice callback that calls the view model's dosage check with the activity's current
 * request and the chosen count, and only when the choice is a selection with a non-null DayNum.
 */
package prescription.suggest

import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DayNumSelectAction(private val activity: PrescriptionSuggestActivity) :
    (Boolean, DosAgeCheck.DayNum?) -> Unit {

    override fun invoke(isSelect: Boolean, dayNum: DosAgeCheck.DayNum?) {
        if (isSelect && dayNum != null) {
            activity.viewModel.loadDosAgeCheck(activity.prescriptionReq, dayNum.dayNum.toInt())
        }
    }

}
