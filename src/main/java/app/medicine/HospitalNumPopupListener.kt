/*
 * Handles the two buttons of the edit screen's confirmation popup: both close it, and only the
 * right button then saves and exits.
 */
package app.medicine

import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class HospitalNumPopupListener(private val activity: MedicineAndHealthEditActivity) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        activity.confirmPopup?.dismiss()
    }

    override fun onRightClick() {
        activity.confirmPopup?.dismiss()
        activity.saveAndExit()
    }
}
