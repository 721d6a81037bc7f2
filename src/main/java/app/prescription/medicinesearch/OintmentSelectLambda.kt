/*
 * Handles a chosen ointment by posting it on the SELECTED_HEALTH bus channel and then closing the
 * search screen.
 */
package app.prescription.medicinesearch

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity
import app.chat.EventBus

class OintmentSelectLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<Ointment.OintmentBean, Unit> {
    override fun invoke(it: Ointment.OintmentBean) {
        activity.healthSelectPopup.d()
        // Receivers must subscribe under the same SELECTED_HEALTH key to get the bean.
        EventBus.get("SELECTED_HEALTH").post(it)
        activity.finish()
    }
}
