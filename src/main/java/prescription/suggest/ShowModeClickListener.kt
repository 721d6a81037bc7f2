/*
 * Hides the keyboard and opens a bottom list popup for choosing the confidentiality mode,
 * preselecting the entry whose id equals the request's is_show. Picking an entry writes its id
 * back to is_show and refreshes the drug display text.
 */
package prescription.suggest

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

internal class ShowModeClickListener(private val activity: PrescriptionSuggestActivity) : Function1<ConstraintLayout, Unit> {
    override fun invoke(layout: ConstraintLayout) {
        //保密方式
        KeyboardUtils.hideSoftInput(layout)
        CommonBottomListPopup.newInstance(
            activity, "请选择保密方式", activity.confirmPopupLazy.value.firstOrNull { it.id == activity.prescriptionReq.is_show },
            activity.confirmPopupLazy.value, false, true
        ) {
            activity.prescriptionReq.is_show = it.id

            activity.refreshDrugShowDesc()
        }.apply {
            s()
        }
    }
}
