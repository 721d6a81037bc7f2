/*
 * Reacts to a new prescription-use list by copying it into the activity's useBeans and opening the
 * drug usage popup over it. The popup is stored in the activity's feePopupView, which
 * PrescriptionUseObserver later dismisses. The three action objects let the popup act back on the
 * activity.
 */
package prescription.takepicture

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.DrugUsagePopup
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import kotlinx.android.synthetic.main.activity_prescription_take_picture.*
import popup.PopupConfig

class DrugUsageObserver(
    private val activity: PrescriptionTakePictureActivity
): Observer<PrescriptionUse> {

    override fun onChanged(use: PrescriptionUse) {
        // The list is cleared before the refill, so the popup, which receives this same list,
        // shows only the latest items and no leftovers or duplicates.
        activity.useBeans.clear()
        activity.useBeans.addAll(use.list)
        KeyboardUtils.hideSoftInput(activity)
        // Any popup still held in feePopupView is dismissed before the new one replaces it in that
        // field.
        activity.feePopupView?.dismiss()
        val popupConfig = PopupConfig()
        val popup: BasePopupView = DrugUsagePopup(
            activity,
            activity.useBeans,
            activity.tvPrescriptionUse.text.toString(),
            AddUsageAction(activity),
            EditUsageAction(activity),
            UseSelectedAction(activity)
        )
        popup.popupInfo = popupConfig
        activity.feePopupView = popup
        popup.show()
    }
}
