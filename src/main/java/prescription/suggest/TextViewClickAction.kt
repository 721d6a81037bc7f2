package prescription.suggest

import android.widget.TextView
import com.blankj.utilcode.util.n_2
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class TextViewClickAction(private val activity: PrescriptionSuggestActivity) :
    (TextView) -> Unit {
    /**
     * The clicked view is unused; n_2.b runs before the day-count popup opens.
     */
    override fun invoke(v: TextView) {
        n_2.b(activity)
        activity.showDayNumSelectPopup()
    }

}
