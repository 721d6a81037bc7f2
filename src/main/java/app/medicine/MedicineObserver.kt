/*
 * LiveData observer that hands each emitted medicine bean to the activity, which adds it to the
 * selected medicines.
 */
package app.medicine

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class MedicineObserver(private val activity: MedicineAndHealthEditActivity) :
    Observer<Medicine.MedicineBean> {
    override fun onChanged(t: Medicine.MedicineBean) {
        activity.addSelectedMedicine(t)
    }
}
