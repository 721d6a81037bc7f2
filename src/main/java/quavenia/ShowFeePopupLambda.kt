/*
 * Opens the fee selection popup on tap. The limit passed is the maximum fee when the fee switch is
 * on and 0 when it is off, along with the currently selected fee. The chosen value comes back
 * through FeeInputLambda.
 */
package quavenia

import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.after.popup.AfterQuaveNiaSelectPopup
import popup.PopupConfig

class ShowFeePopupLambda(private val activity: AfterQuaveNiaActivity) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {
        val popupInfo = PopupConfig()
        // Reads the switch's checked state directly instead of activity.isOpen.
        val isOpen = (activity.findCachedViewById(R.id.feeSwitch) as Switch).isChecked
        val selectedAmount = activity.selectedFee
        val popupView: BasePopupView = AfterQuaveNiaSelectPopup(
            activity,
            if (isOpen) {
                activity.maxFee
            } else {
                0
            },
            selectedAmount,
            FeeInputLambda(activity)
        )
        // A default PopupConfig is attached before show is called.
        popupView.popupInfo = popupInfo
        popupView.show()
    }
}
