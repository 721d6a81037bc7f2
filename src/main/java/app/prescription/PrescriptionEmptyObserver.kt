/*
 * A function-typed callback that puts each received Empty result into the prescription view
 * model's emptyLiveData.
 */
package app.prescription

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalViewModel

class PrescriptionEmptyObserver(private val model: PrescriptionMedicalViewModel) : (Empty) -> Unit {

    override fun invoke(it: Empty) {
        model.emptyLiveData.value = it
    }
}
