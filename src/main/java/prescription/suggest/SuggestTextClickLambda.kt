package prescription.suggest

import android.widget.TextView
import com.blankj.utilcode.util.n_2
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * The clicked TextView itself is not used.
 */
internal class SuggestTextClickLambda(
    private val activity: PrescriptionSuggestActivity
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // n_2.b runs before the day-number popup opens.
        n_2.b(activity)
        PrescriptionSuggestActivity.showDayNumSelectPopup(activity)
    }
}
