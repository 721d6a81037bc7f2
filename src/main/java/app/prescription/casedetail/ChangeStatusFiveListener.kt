/*
 * Ignores the passed TextView and opens the activity's signature popup for status 5, with null
 * description content passed along.
 */
package app.prescription.casedetail

import android.widget.TextView
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

internal class ChangeStatusFiveListener(
    private val activity: SolteFenDetailActivity
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        SolteFenDetailActivity.showWriteSignPopup(activity, 5, null)
    }
}
