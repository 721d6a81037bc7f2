package app.medicine

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel

class OintmentSelectObserver(private val viewModel: MedicineAndHealthEditViewModel) : Function1<Ointment, Unit> {

    override fun invoke(it: Ointment) {
        // Each result replaces the value held in ointmentValue.
        viewModel.ointmentValue.value = it
    }
}
