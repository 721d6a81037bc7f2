/*
 * Reacts to a new after-consultation quote: it stores the summed maximum drug price on the
 * activity, sets the after-consult price and state views by whether the request has
 * after-consultation turned on, then refreshes price details and hints. The quote is kept as
 * activity.afterConsult, and when its isSend flag is set the same update also submits the
 * prescription through the view model.
 */
package prescription.suggest

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.config.AppSession
import app.theme.ColorResolver
import app.context.ContextHelper
import app.ui.imageupload.TextColorHelper
import app.util.TextViewUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class AfterConsultQuoteObserver(
    val activity: PrescriptionSuggestActivity,
) : Observer<AfterConsult?> {
    override fun onChanged(t: AfterConsult?) {
        // currentStep gets the three maximum prices added together and truncated to an Int, e.g.
        // 12.5 + 3.2 + 4.9 = 20.6 becomes 20.
        activity.currentStep = activity.run {
            val price = t!!.max_consult_drug_price.toDouble() + t.max_oil_consult_drug_price.toDouble() + t.max_pm_consult_drug_price.toDouble()
            price.toInt()
        }
        activity.run {
            when (prescriptionReq.is_consult_drug) {
                1 -> {
                    findViewById<TextView>(R.id.tvAfterConsultPriceLabel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAfterConsultPrice).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAfterConsultState).text = "已开启"
                    findViewById<TextView>(R.id.tvAfterConsultState)
                        .setTextColor(ColorResolver.getColor(
                            ContextHelper.requireContext(),
                            2131100125
                        ))

                    // Status 1 shows the quote's message instead of a price and stores the consult
                    // price as "0".
                    if (t!!.status == 1) {
                        findViewById<TextView>(R.id.tvAfterConsultPrice)
                            .text = t.message
                        TextColorHelper.setTextColorRes(
                            2131100541,
                            findViewById<TextView>(R.id.tvAfterConsultPrice)
                        )
                        prescriptionReq.consult_drug_price = "0"
                    } else {
                        // Only with assistEnabled is the summed price copied into the request;
                        // otherwise the earlier consult_drug_price is shown and must parse as a
                        // number.
                        if (assistEnabled) {
                            prescriptionReq.consult_drug_price = currentStep.toString()
                        }
                        findViewById<TextView>(R.id.tvAfterConsultPrice).apply {
                            TextViewUtils.setPriceText(this, prescriptionReq.consult_drug_price.toDouble())
                        }
                        TextColorHelper.setTextColorRes(
                            2131100125,
                            findViewById<TextView>(R.id.tvAfterConsultPrice)
                        )
                    }
                }
                else -> {
                    // Every is_consult_drug value other than 1 counts as switched off: the price
                    // row is hidden and the price is reset to "0".
                    PrescriptionSuggestActivity.updateAfterConsultText(this, -1)
                    findViewById<TextView>(R.id.tvAfterConsultPriceLabel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvAfterConsultPrice).visibility = View.GONE
                    findViewById<TextView>(R.id.tvAfterConsultState).text = "已关闭"
                    TextColorHelper.setTextColorRes(
                        2131099844,
                        findViewById<TextView>(R.id.tvAfterConsultState)
                    )
                    prescriptionReq.consult_drug_price = "0"
                }
            }
        }

        PrescriptionSuggestActivity.updatePriceDetail(activity, t!!)
        activity.findViewById<TextView>(R.id.tvSharePriceTips).visibility =
            if (activity.isEditMode) View.VISIBLE else View.GONE
        // Only drug types 3 and 4 show pre_oil_tip; other types leave that text as it was.
        when (activity.drugTypePid) {
            3,4 -> {
                activity.findViewById<TextView>(R.id.tvAssistDrugTotalWeightDesc).text = t.pre_oil_tip
            }
        }
        activity.afterConsult = t

        // Submitting last means the request already carries the price fields written above, plus
        // is_send_easemob_msg taken from sendEasemobMsg.
        if (t.isSend) {
            activity.prescriptionReq.is_send_easemob_msg = if (activity.sendEasemobMsg) 1 else 0
            activity.viewModel.submitPrescription(
                activity.prescriptionReq,
                activity.drugTypePid,
                activity.isEditMode,
                AppSession.isFaceCheckOpen,
                activity.isOpenDrugEnabled()
            )
        }
    }
}
