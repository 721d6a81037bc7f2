/*
 * Hides the keyboard and shows a bottom list of secrecy options from drugMachineList, preselecting
 * the entry whose id equals the draft's is_show.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.view.popup.CommonBottomListPopup

class ShowSecretModePopupLambda(val fragment: PrescriptionSuggestFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
            val view = this.fragment
            KeyboardUtils.hideSoftInput(it)
            // The preselected item is null when no entry matches is_show. Picking an item writes
            // its id back to is_show and refreshes the secrecy description.
            CommonBottomListPopup.newInstance(
                view.requireContext(),
                "请选择保密方式",
                view.drugMachineList.value.firstOrNull { it.id == view.draftPrescription.is_show },
                view.drugMachineList.value,
                false,
                true
            ) {
                view.draftPrescription.is_show = it.id
                view.refreshSecrecyDesc()
            }.s()

    }
}
