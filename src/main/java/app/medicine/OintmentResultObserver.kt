/*
 * Stores each received Ointment result in the view model's ointmentDetail, replacing whatever
 * value that holder had before.
 */
package app.medicine

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel

class OintmentResultObserver(
    private val viewModel: MedicineAndHealthEditViewModel
) : Function1<Ointment, Unit> {

    override fun invoke(it: Ointment) {
        // Kept in ointmentDetail, apart from the picked ointmentValue.
        viewModel.ointmentDetail.value = it
    }
}
