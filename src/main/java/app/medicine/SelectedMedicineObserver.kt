package app.medicine

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

/**
 * A patent medicine picked on the search screen (SELECTED_MEDICINE) joins the selected list, or replaces the entry it
 * equals.
 */
class SelectedMedicineObserver(private val activity: MedicineAndHealthEditActivity) : Observer<Medicine.MedicineBean> {
    override fun onChanged(value: Medicine.MedicineBean) {
        activity.addSelectedMedicine(value)
    }
}
