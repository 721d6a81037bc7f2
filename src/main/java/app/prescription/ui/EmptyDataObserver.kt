/*
 * On any emission, shows a fixed notice popup with a single acknowledge button, but only when the
 * current request already has items.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.view.popup.CommonTextPopup
import app.login.PopupHelper

class EmptyDataObserver(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : Observer<Any> {
    override fun onChanged(obj: Any) {
        if (!fragment.prescriptionReq.items.isEmpty()) {
            val popupInfo = PopupHelper.createPopupInfo(fragment)
            // Touching outside the popup or pressing back does not dismiss it.
            popupInfo.dismissOnTouchOutside = false
            popupInfo.dismissOnBackPressed = false
            val pop = CommonTextPopup(fragment.requireContext(), "重要提示", "您好，由于上次开方的剂型药库已下架，\n系统重新为您分配了剂型和药房，请注意查看或修改", "", "我知道了", false, null
            ) { }
            pop.a_5 = popupInfo
            pop.s()
        }
    }
}
