package prescription.suggest

import com.blankj.utilcode.util.n_2
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class HideKeyboardAndRunAction(private val activity: PrescriptionSuggestActivity) :
    () -> Unit {
    override fun invoke() {
        // n_2.b runs before the total-dose edit popup opens.
        n_2.b(activity)
        activity.showTotalDoseEditPopup()
    }

}
