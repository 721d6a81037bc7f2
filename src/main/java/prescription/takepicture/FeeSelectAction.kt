/*
 * Handles a pick from the fee selector. The last item opens a custom-fee popup; any other item
 * writes its price to the fee label and to prescriptionReq.consulting_gold, then refreshes the fee
 * label.
 */
package prescription.takepicture

import android.widget.TextView
import app.ui.selector.SelectorItem
import app.util4.CommonUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class FeeSelectAction(
    private val activity: PrescriptionTakePictureActivity,
    private val mFeeList:MutableList<SelectorItem<String>>,
) : Function3<Int, String, Int, Unit> {
    override fun invoke(pos: Int, data: String, cnt: Int) {
        // gold_join takes cnt on every pick, including the custom-fee item.
        activity.prescriptionReq.gold_join = cnt
        var price = data
        if (pos == mFeeList.size - 1) {
            activity.feeInputPopup.s()
        } else {
            if (price == "免费") {
                activity.findViewById<TextView>(R.id.tvPrescriptionFee).text = price
                // The free option shows its own text but stores "0". Any other value must parse as
                // a Double: for example, "30" shows ¥ followed by CommonUtils.formatPrice(30.0).
                price = "0"
            } else {
                activity.findViewById<TextView>(R.id.tvPrescriptionFee).text =
                    "¥${CommonUtils.formatPrice(price.toDouble())}"
            }
            activity.prescriptionReq.consulting_gold = price
            activity.refreshFeeLabel()
        }
    }
}
