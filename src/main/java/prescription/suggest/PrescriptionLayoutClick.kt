/*
 * Click handler for a layout that ignores the clicked view and opens the drug editor through the
 * activity class's openEditDrug, passing the activity.
 */
package prescription.suggest

import android.widget.LinearLayout
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * LinearLayout 点击回调。
 */
internal class PrescriptionLayoutClick(
    private val activity: PrescriptionSuggestActivity,
) : (LinearLayout) -> Unit {
    override fun invoke(_view: LinearLayout) {
        PrescriptionSuggestActivity.openEditDrug(activity)
    }
}
