/*
 * Handles a picked ointment: closes the health selection popup, calls d on categoryPopup, then
 * adds it via addSelectedOintment, skipping any null popup.
 */
package app.medicine

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class OintmentSelectListener(
    private val activity: MedicineAndHealthEditActivity
) : Function1<Ointment.OintmentBean, Unit> {

    override fun invoke(it: Ointment.OintmentBean) {
        activity.healthSelectPopup?.dismiss()
        activity.categoryPopup?.d()
        activity.addSelectedOintment(it)
    }
}
