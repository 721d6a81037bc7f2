/*
 * Handles a chosen medicine by posting it on the SELECTED_MEDICINE bus channel and then closing
 * the search screen.
 */
package app.prescription.medicinesearch

import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity
import app.chat.EventBus

class MedicineSelectLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<Medicine.MedicineBean, Unit> {
    override fun invoke(it: Medicine.MedicineBean) {
        activity.medicineSelectPopup.d()
        // Receivers must subscribe under the same SELECTED_MEDICINE key to get the bean.
        EventBus.get("SELECTED_MEDICINE").post(it)
        activity.finish()
    }
}
