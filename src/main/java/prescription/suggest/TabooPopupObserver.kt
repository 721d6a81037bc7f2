/*
 * Observer that runs when a taboo list arrives. It marks as selected each taboo whose name matches
 * one already chosen on the activity, then opens a taboo popup over that list. The popup's result
 * goes to a new TabooListConsumer.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.vo.Taboo
import popup.PopupConfig

/**
 * 禁忌列表订阅回调：标记已选禁忌后弹出禁忌选择弹窗。
 */
internal class TabooPopupObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<List<Taboo>> {
    override fun onChanged(tabooList: List<Taboo>) {
        //如果已经选过 则显示已经选中的
        for (diagnosis in tabooList) {
            // Matching is by taboo_name, and the items of the incoming list are changed in place.
            // Items with no match keep whatever isSelected value they already had.
            for (diag in activity.diagnosisList) {
                if (diagnosis.taboo_name == diag.taboo_name) {
                    diagnosis.isSelected = true
                }
            }
        }
        val popupConfig = PopupConfig()
        val popupView: BasePopupView = TabooPopup(
            activity,
            activity,
            tabooList,
            activity.getViewModel(),
            TabooListConsumer(activity)
        )
        // A fresh default PopupConfig is set on a_5 before the popup is shown.
        popupView.a_5 = popupConfig
        popupView.show()
    }
}
