package app.medicine

import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel

class OintmentResultObserver(
    private val viewModel: MedicineAndHealthEditViewModel
) : Function1<Ointment, Unit> {

    override fun invoke(it: Ointment) {
        // Kept in hospitalOintmentData, apart from ointmentSearchData, so search results never
        // overwrite it.
        viewModel.hospitalOintmentData.value = it
    }
}
