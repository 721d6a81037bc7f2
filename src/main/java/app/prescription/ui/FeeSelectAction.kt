/*
 * Applies a fee picked from the selector. The last item opens a custom fee input; any other item
 * is written to the draft's consulting_gold, shown in the fee label and followed by a resubmit.
 */
package app.prescription.ui

import android.widget.TextView
import app.ui.selector.SelectorItem
import app.util.setPriceText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中选择处方费用后的处理。
 */
class FeeSelectAction(
    private val fragment: PrescriptionSuggestFragment,
    private val feeList: List<SelectorItem<String>>,
) : Function3<Int,String,Int,Unit> {
    override fun invoke(
        index: Int,
        item: String,
        data: Int
    ) {
        // gold_join is set before the branch, so it changes even when the custom input is opened.
        fragment.draftPrescription.gold_join = data
        if (index ==feeList.size - 1) {
            // 自定义
            fragment.feeInputPopup.show()
        } else {
            val tvPrescriptionFee = fragment.findCachedViewById(R.id.tvPrescriptionFee) as TextView
            // "免费" is stored as "0" but shown as is; any other item is stored unchanged and must
            // parse as a Double for display.
            fragment.draftPrescription.consulting_gold = if ("免费" == item) {
                "0".also {
                    tvPrescriptionFee.text = item
                }
            } else {
                item.also {
                    tvPrescriptionFee.setPriceText(item.toDouble())
                }
            }
            fragment.updateFeeLabel(0)
            fragment.submitPrescription(false, false)
        }
    }
}
