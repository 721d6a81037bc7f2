package prescription.suggest

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class TextViewClickAction(private val activity: PrescriptionSuggestActivity) :
    (TextView) -> Unit {
    /**
     * The clicked view is unused; KeyboardUtils.hideSoftInput runs before the day-count popup opens.
     */
    override fun invoke(v: TextView) {
        KeyboardUtils.hideSoftInput(activity)
        activity.showDayNumSelectPopup()
    }

}
