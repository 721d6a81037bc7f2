/*
 * Clicking the tea bag option selects DrugMachine.TeaBag on the activity and then requests a fresh
 * suggestion, so the suggestion follows the new machine choice.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class TeaBagClickListener(private val activity: PrescriptionSuggestActivity) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        activity.selectDrugMachine(DrugMachine.TeaBag, true)
        activity.requestSuggestion(true, false)
    }
}
