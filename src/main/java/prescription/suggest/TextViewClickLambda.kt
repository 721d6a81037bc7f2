/*
 * Click handler for a TextView that ignores the clicked view and calls the activity's
 * openEditDrug.
 */
package prescription.suggest

import android.widget.TextView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class TextViewClickLambda(
    private val activity: PrescriptionSuggestActivity,
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        activity.openEditDrug()
    }
}
