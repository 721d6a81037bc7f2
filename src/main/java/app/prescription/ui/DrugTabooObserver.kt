/*
 * Handles the result of the drug taboo check. With no taboo, it either shows the prescription
 * result or falls back to handleEmptyDrugSet. With a taboo, it stores the taboo on the fragment
 * and opens a DrugTabooPopup built with a refresh action and a sign action.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import app.config.AppSession
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * [PrescriptionSuggestFragment] 中用药禁忌检查结果的观察者。
 */
class DrugTabooObserver(private val fragment: PrescriptionSuggestFragment) : Observer<Pair<DrugTaboo?, PrescriptionResult?>> {
    override fun onChanged(it: Pair<DrugTaboo?, PrescriptionResult?>) {
        when {
            // 没有用药禁忌
            it.first == null -> {
                // The result is shown only when a result exists, isPreTimes is false and
                // effectMode is on; every other case calls handleEmptyDrugSet.
                when {
                    it.second == null -> fragment.handleEmptyDrugSet()
                    it.second!!.isPreTimes -> fragment.handleEmptyDrugSet()
                    fragment.effectMode -> fragment.showPrescriptionResult(it.second!!)
                    else -> fragment.handleEmptyDrugSet()
                }
            }
            else -> {
                fragment.mDrugTaboo = it.first!!
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                val context = fragment.requireContext()
                // The confirm label reads "我已确认" when the session has assistants and "手写签名确认"
                // otherwise.
                val tips = if (AppSession.hasAssistants()) "我已确认" else "手写签名确认"
                val popup = DrugTabooPopup.create(
                    context,
                    "返回修改",
                    tips,
                    fragment.mDrugTaboo,
                    fragment.prescribeMode,
                    FragmentRefreshAction(fragment),
                    SignAction(fragment)
                )
                // The popup is kept on the fragment before it is shown, so fragment code can reach
                // it later.
                fragment.drugTabooPopup = popup
                popup.show()
            }
        }
    }
}
