/*
 * Opens a CenterInputPopupView for editing one usage entry. The popup is prefilled with its
 * useName, carries the five-character hint and warning texts, has a delete label as leftText, and
 * reports to an EditUsageCallback bound to that entry.
 */
package app.prescription.ui

import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class EditUsageLambda(
    private val fragment: PrescriptionTakePictureFragment,
) : (PrescriptionUse.UseBean) -> Unit {
    override fun invoke(it: PrescriptionUse.UseBean) {
        fragment.requireContext()
        val popupConfig = com.lxj.xpopup.core.PopupInfo()
        val view: BasePopupView = CenterInputPopupView(
            fragment.requireContext(),
            "编辑用法",
            it.useName,
            "请输入5字以内",
            false,
            0,
            5,
            "字数上限5个字，请修改",
            EditUsageCallback(fragment, it),
            leftText = "删除"
        )
        // Each tap builds a new popup view and a new PopupInfo, which is assigned to a_5 before
        // s() is called.
        view.a_5 = popupConfig
        view.s()
    }
}
