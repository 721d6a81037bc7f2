package app.medicine

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

/**
 * A health formula picked on the search screen (SELECTED_HEALTH) joins the selected list, or replaces the entry it
 * equals.
 */
class SelectedHealthObserver(private val activity: MedicineAndHealthEditActivity) : Observer<Ointment.OintmentBean> {
    override fun onChanged(value: Ointment.OintmentBean) {
        activity.addSelectedOintment(value)
    }
}
