/*
 * When the custom keyboard is dismissed, opens the rapid drug input popup with a new PopupInfo,
 * wiring in the keyboard toggle and the content search callbacks.
 */
package app.fenmeren

import com.calriria.doctor.ui.popup.RapidInputDrugPopup
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import app.mirito.SafeKeyboardUtil

internal class RapidInputPopupOpener(private val activity: FenmeRenActivity) :
    SafeKeyboardUtil.DismissListener {
    override fun onDismiss() {
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        // The second argument is true only when softType equals 1.
        RapidInputDrugPopup(
            activity,
            activity.mKeyboardUtil.softType == 1,
            KeyboardDismissLambda(
                activity
            ),
            SearchContentLambda(
                activity
            )
        ).apply { this.popupInfo = popupInfo }
            .s()
    }
}
