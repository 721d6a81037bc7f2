/*
 * Reacts to each new after-consultation setting by recomputing a combined price cap, updating the
 * on/off label, price label and price text to match the draft's is_consult_drug flag, and writing
 * the matching consult_drug_price into the draft. It then lets the fragment apply the setting,
 * shows the share tip only in effectMode, shows the oil tip in modes 3 and 4, and caches the
 * setting on the fragment. When the setting carries isSend, the updated draft is sent through the
 * view model right away.
 */
package app.prescription.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.config.AppSession
import app.theme.ColorResolver
import app.context.ContextHelper
import app.ui.imageupload.TextColorHelper
import app.util.setPriceText
import com.calriria.doctor.R
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中诊后咨询设置的观察者。
 */
class AfterConsultObserver(private val fragment: PrescriptionSuggestFragment) : Observer<AfterConsult> {
    override fun onChanged(it: AfterConsult) {
        // The three caps are summed as doubles and only the total is truncated, so 10.5 + 20.4 + 0
        // gives 30.9 and fromPage becomes 30; each string must parse as a Double.
        fragment.fromPage =
            (it.max_consult_drug_price.toDouble() + it.max_oil_consult_drug_price.toDouble() + it.max_pm_consult_drug_price.toDouble()).toInt()
        // Only 1 counts as on; 0 or any other value takes the off branch, which zeroes the draft
        // price.
        when (fragment.draftPrescription.is_consult_drug) {
            1 -> {
                (fragment.findCachedViewById(R.id.tvAfterConsultPriceLabel) as TextView).visibility = View.VISIBLE
                val tvAfterConsultPrice = fragment.findCachedViewById(R.id.tvAfterConsultPrice) as TextView
                tvAfterConsultPrice.visibility = View.VISIBLE
                val tvAfterConsultState = fragment.findCachedViewById(R.id.tvAfterConsultState) as TextView
                tvAfterConsultState.text = "已开启"
                tvAfterConsultState.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), 2131100125))
                // With status 1 the server message replaces the price text and the draft price is
                // forced to "0".
                if (it.status == 1) {
                    tvAfterConsultPrice.text = it.message
                    TextColorHelper.applyTextColor(2131100541, tvAfterConsultPrice)
                    fragment.draftPrescription.consult_drug_price = "0"
                } else {
                    // The summed price is copied into the draft only when isAdapterBound is true,
                    // and the form is priced again with it. Otherwise the existing draft price is
                    // shown, and it must parse as a Double.
                    if (fragment.isAdapterBound) {
                        fragment.draftPrescription.consult_drug_price = fragment.fromPage.toString()
                        fragment.submitPrescription()
                    }
                    tvAfterConsultPrice.setPriceText(fragment.draftPrescription.consult_drug_price.toDouble())
                    TextColorHelper.applyTextColor(2131100125, tvAfterConsultPrice)
                }
            }

            else -> {
                fragment.setAfterConsultText(-1)
                (fragment.findCachedViewById(R.id.tvAfterConsultPriceLabel) as TextView).visibility = View.GONE
                (fragment.findCachedViewById(R.id.tvAfterConsultPrice) as TextView).visibility = View.GONE
                val tvAfterConsultState = fragment.findCachedViewById(R.id.tvAfterConsultState) as TextView
                tvAfterConsultState.text = "已关闭"
                TextColorHelper.applyTextColor(2131099844, tvAfterConsultState)
                fragment.draftPrescription.consult_drug_price = "0"
            }
        }
        // Called only after consult_drug_price has been set in either branch.
        fragment.applyAfterConsult(it)
        (fragment.findCachedViewById(R.id.tvSharePriceTips) as TextView).visibility =
            if (fragment.effectMode) View.VISIBLE else View.GONE
        if (fragment.prescribeMode == 3 || fragment.prescribeMode == 4) {
            (fragment.findCachedViewById(R.id.tvAssistDrugTotalWeightDesc) as TextView).text = it.pre_oil_tip
        }
        // Stored after the views are updated, so afterConsult holds the latest setting even when
        // nothing is sent.
        fragment.afterConsult = it
        if (it.isSend) {
            // The message flag is 1 when isMachiningRequired is true and 0 otherwise, and it is
            // set before the draft is passed on.
            fragment.draftPrescription.is_send_easemob_msg = if (fragment.isMachiningRequired) 1 else 0
            fragment.viewModel.submitPrescription(
                fragment.draftPrescription,
                fragment.prescribeMode,
                fragment.effectMode,
                AppSession.isFaceCheckOpen,
                fragment.canShowConsult()
            )
        }
    }
}
