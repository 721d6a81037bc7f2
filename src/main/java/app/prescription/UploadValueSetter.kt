/*
 * A function-typed callback that stores each received Upload in the prescription view model's
 * uploadLiveData.
 */
package app.prescription

import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalViewModel

class UploadValueSetter(private val model: PrescriptionMedicalViewModel) : (Upload) -> Unit {

    override fun invoke(upload: Upload) {
        model.uploadLiveData.value = upload
    }
}
