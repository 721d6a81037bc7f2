/*
 * Callback that publishes a loaded Medicine into the view model's medicineDetail LiveData, which
 * notifies its observers.
 */
package app.medicine

import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel

class MedicineValueSetter(private val viewModel: MedicineAndHealthEditViewModel) :
    (Medicine) -> Unit {
    override fun invoke(it: Medicine) {
        viewModel.medicineDetail.value = it
    }
}
