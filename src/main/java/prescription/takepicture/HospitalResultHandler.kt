package prescription.takepicture

import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

/**
 * Publishes a loaded [Hospital] without a drug type or drug type list.
 */
internal class HospitalResultHandler(
    private val viewModel: PrescriptionTakePictureViewModel
) : (Hospital) -> Unit {
    override fun invoke(result: Hospital) {
        // Sets value directly, so this must run on the main thread. Both drug type parts are null.
        viewModel.drugTypeData.value = DrugTypeAndHospital(result, null) to null
    }
}
