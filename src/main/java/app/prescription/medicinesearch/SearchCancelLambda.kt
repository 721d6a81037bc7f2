/*
 * Cancels the search by hiding the soft keyboard from the given text view and then closing the
 * activity.
 */
package app.prescription.medicinesearch

import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class SearchCancelLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        KeyboardUtils.hideSoftInput(it)
        activity.finish()
    }
}
