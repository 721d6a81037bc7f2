/*
 * Handles a pick from a fee selector: it records the gold type, opens a custom fee popup for the
 * last entry, and otherwise writes the fee into the request and the fee label before refreshing
 * the label.
 */
package app.prescription.ui

import android.widget.TextView
import app.ui.selector.SelectorItem
import app.util4.CommonUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

internal class FeeSelectedHandler(
    private val fragment: PrescriptionTakePictureFragment,
    private val feeList: List<SelectorItem<String>>
) : (Int, String, Int) -> Unit {

    override fun invoke(index: Int, value: String, goldType: Int) {

        // gold_join is stored even when the custom-fee branch returns early.
        fragment.prescriptionReq.gold_join = goldType
        // The last entry opens the custom fee input
        if (index == feeList.size - 1) {
            fragment.feeInputPopupLazy.value.s()
            return
        }
        var destVal = value
        // The free option shows its text as is and stores "0"; any other value must parse as a
        // double, e.g. "30" shows ¥ plus formatPrice(30.0) and stores "30".
        fragment.prescriptionReq.consulting_gold = if (destVal == "免费") {
            fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionFee).text = destVal
            "0"
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionFee).text = "¥${CommonUtils.formatPrice(destVal.toDouble())}"
            destVal
        }
        fragment.refreshFeeLabel()
    }
}
