/*
 * Applies a fee chosen from mFeeList: gold_join is always stored, the last entry opens a popup for
 * a custom amount, and any other entry writes consulting_gold, shows the fee and requests a new
 * suggestion.
 */
package prescription.suggest

import android.widget.TextView
import app.ui.selector.SelectorItem
import app.util.TextViewUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class FeeSelectAction(
    val activity: PrescriptionSuggestActivity,
    val mFeeList: List<SelectorItem<String>>,
) : Function3<Int, String, Int, Unit> {
    override fun invoke(index: Int, data: String, goldJoin: Int) {
        activity.prescriptionReq.gold_join = goldJoin

        // The last entry lets the user type a custom fee
        if (index == mFeeList.size - 1) {
            (activity.feeInputPopup.value as CenterInputPopupView).s()
        } else {
            // The entry "免费" is stored as "0" and shown as its label; any other entry must parse
            // as a Double and is stored as given.
            activity.prescriptionReq.consulting_gold = if (data == "免费") {
                activity.findViewById<TextView>(R.id.tvPrescriptionFee)
                    .text = data
                "0"
            } else {
                activity.findViewById<TextView>(R.id.tvPrescriptionFee).apply {
                    TextViewUtils.setPriceText(this, data.toDouble())
                }
                data
            }
            activity.updateFeeDisplay(0)
            activity.requestSuggestion(false, false)
        }
    }
}
